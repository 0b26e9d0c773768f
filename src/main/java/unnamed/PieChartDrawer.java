package unnamed;

import java.util.List;

import kotlin.Unit;

/** Draws the chart's slices clockwise from 12 o'clock, each in its chart colour, its angle its share of the total. */
public final class PieChartDrawer implements ArgCallback {
    private final float total;
    private final List slices;

    public PieChartDrawer(float total, List slices) {
        this.total = total;
        this.slices = slices;
    }

    @Override
    public Unit invoke(Object scope) {
        if (total <= 0f) {
            return Unit.INSTANCE;
        }
        float start = -90f;
        List colors = DashboardKt.chartColors;
        for (int i = 0; i < slices.size(); i++) {
            float sweep = ((Number) ((ValuePair) slices.get(i)).second).floatValue() / total * 360f;
            ((DrawingScope) scope).drawArc(((ColorValue) colors.get(i % colors.size())).value, start, sweep, true);
            start += sweep;
        }
        return Unit.INSTANCE;
    }
}
