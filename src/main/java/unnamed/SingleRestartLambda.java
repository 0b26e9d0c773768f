/*
 * Restart callback for a composable that takes one value: invoke calls the composable chosen by
 * kind with the stored value and the composer. Any kind other than 0, 4 or 9 throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs a composable that takes one value; kind 0 is DashboardKt.CategoryPieChart, 4 is DashboardKt.DashboardScreen, 9 is
 * LogScreens.LogScreen.
 */
public class SingleRestartLambda implements Function2<Object, Object, Unit> {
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
        // Each call passes the saved flags with the lowest bit set, e.g. changed 4 becomes 5; the
        // second argument is not used.
        if (kind == 0) {
            DashboardKt.CategoryPieChart((Map) value, (UiComposer) composer, changed | 1);
        } else if (kind == 4) {
            DashboardKt.DashboardScreen((PhantomServiceViewModel) value, (UiComposer) composer, changed | 1);
        } else if (kind == 9) {
            LogScreens.LogScreen((LogViewModel) value, (UiComposer) composer, changed | 1);
        } else {
            throw new IllegalStateException("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
