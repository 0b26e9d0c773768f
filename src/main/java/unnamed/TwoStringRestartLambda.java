package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable that takes two strings; kind 1 is LogScreens.LogEntryRow. */
public final class TwoStringRestartLambda implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final String first;
    public final String second;

    public TwoStringRestartLambda(int changed, int kind, String first, String second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        LogScreens.LogEntryRow(first, second, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
