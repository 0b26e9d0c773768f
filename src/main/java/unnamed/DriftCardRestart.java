/*
 * Keeps the six arguments of one DashboardKt.DriftCard call, so the composer can call it again
 * with them when the card must be redrawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.DriftCard. */
public final class DriftCardRestart implements Function2<Object, Object, Unit> {
    private final DriftLevel level;
    private final Double score;
    private final String title;
    private final String help;
    private final int changed;
    private final int defaults;

    public DriftCardRestart(DriftLevel level, Double score, String title, String help, int changed, int defaults) {
        this.level = level;
        this.score = score;
        this.title = title;
        this.help = help;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the changed flags on every re-run. defaults is passed
        // on unchanged.
        DashboardKt.DriftCard(level, score, title, help, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
