/*
 * Lays out the category chart card's body as a padded row, with the pie chart first and then its
 * legend. Both get the same slices and total, so the legend's shares match the pie.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The category chart card's content: the pie chart, and its legend beside it. */
public final class CategoryChartContent implements Function3<Object, Object, Object, Unit> {
    private final float total;
    private final List slices;

    public CategoryChartContent(float total, List slices) {
        this.total = total;
        this.slices = slices;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Layouts.row(CoroutineBridge.padding(EmptyModifier.INSTANCE, 16f), 16f, (s, c2, ch) -> {
            DashboardKt.PieChart(slices, total, c, 0);
            DashboardKt.ChartLegend(slices, total, EmptyModifier.INSTANCE, c, 0);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
