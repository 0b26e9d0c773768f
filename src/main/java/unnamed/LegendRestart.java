package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.ChartLegend. */
public final class LegendRestart implements Function2<Object, Object, Unit> {
    private final List entries;
    private final float total;
    private final UiModifier modifier;
    private final int changed;

    public LegendRestart(List entries, float total, UiModifier modifier, int changed) {
        this.entries = entries;
        this.total = total;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        DashboardKt.ChartLegend(entries, total, modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
