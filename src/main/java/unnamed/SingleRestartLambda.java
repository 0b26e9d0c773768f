package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable that takes one value; kind 9 is LogScreens.LogScreen. */
public final class SingleRestartLambda implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final Object value;

    public SingleRestartLambda(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind != 9) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        LogScreens.LogScreen((LogViewModel) value, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
