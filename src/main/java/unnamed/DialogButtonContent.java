package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's button, a text button running the action: kinds 3 and 4 are the battery dialog's "Continue" and "Not now",
 * 5 and 6 the start alert's "I understand" and "Cancel" (labels from ScreenContentLambda's cases 11 to 14), 8 and 9 the
 * location setup dialog's "Open developer options" and "Got it" (cases 16 and 17), 17 and 18 the
 * clear-all dialog's "Clear" and "Cancel" (cases 25 and 26).
 */
public final class DialogButtonContent implements Function2<Object, Object, Unit> {
    private final int kind;
    private final NoArgCallback action;

    public DialogButtonContent(int kind, NoArgCallback action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        Buttons.textButton(action, null, true, null, null, null, new ScreenContentLambda(kind + 8), (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
