package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.TodayAndWeekCounts. */
public final class CountsRestart implements Function2<Object, Object, Unit> {
    private final int today;
    private final int thisWeek;
    private final int changed;

    public CountsRestart(int today, int thisWeek, int changed) {
        this.today = today;
        this.thisWeek = thisWeek;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        DashboardKt.TodayAndWeekCounts(today, thisWeek, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
