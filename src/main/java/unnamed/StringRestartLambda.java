package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable that takes one string; kind 4 is LogScreens.DayLabel. */
public final class StringRestartLambda implements Function2<Object, Object, Unit> {
    public final String value;
    public final int changed;
    public final int kind;

    public StringRestartLambda(String value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind != 4) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        LogScreens.DayLabel(value, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
