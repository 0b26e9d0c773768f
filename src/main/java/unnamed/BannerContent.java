/*
 * Draws a warning banner's body as a padded column. The message comes first, in the theme's
 * bodyMedium style and onErrorContainer color, then a text button that runs onAction when pressed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A warning banner's content (kind 0): the message, and a text button with the action. */
public final class BannerContent implements Function3<Object, Object, Object, Unit> {
    private final String message;
    private final String action;
    private final NoArgCallback onAction;
    private final int kind;

    public BannerContent(String message, String action, NoArgCallback onAction, int kind) {
        this.message = message;
        this.action = action;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Padding of 12 around the whole column.
        Layouts.column(CoroutineBridge.padding(EmptyModifier.INSTANCE, 12f), 4f, (s, c2, ch) -> {
            // Typography and colors come from the outer composer c, not from the inner c2.
            DashboardContent.text(message, TypographyLocals.typography(c).bodyMedium, ColorSchemeLocals.colorScheme(c).onErrorContainer, c);
            DashboardContent.textButton(action, onAction, c);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
