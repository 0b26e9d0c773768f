/*
 * Keeps PieChart's slice list, total and changed flags so it can be called again with the composer
 * passed to invoke. Its second argument is ignored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.PieChart. */
public final class PieChartRestart implements Function2<Object, Object, Unit> {
    private final List slices;
    private final float total;
    private final int changed;

    public PieChartRestart(List slices, float total, int changed) {
        this.slices = slices;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Each re-run sets the lowest bit of the stored changed flags.
        DashboardKt.PieChart(slices, total, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
