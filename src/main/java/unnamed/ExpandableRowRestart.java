/*
 * Keeps one DashboardKt.StatusRow call's title, detail, colour and flags, so the composer can run
 * the row again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.StatusRow. */
public final class ExpandableRowRestart implements Function2<Object, Object, Unit> {
    private final String title;
    private final String detail;
    private final long color;
    private final int changed;
    private final int defaults;

    public ExpandableRowRestart(String title, String detail, long color, int changed, int defaults) {
        this.title = title;
        this.detail = detail;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest changed bit for the re-run. defaults passes through as
        // given.
        DashboardKt.StatusRow(title, detail, color, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
