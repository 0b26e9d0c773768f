package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.ScoreBar. */
public final class ScoreRestart implements Function2<Object, Object, Unit> {
    private final int changed;
    private final float score;

    public ScoreRestart(int changed, float score) {
        this.changed = changed;
        this.score = score;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        DashboardKt.ScoreBar(score, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
