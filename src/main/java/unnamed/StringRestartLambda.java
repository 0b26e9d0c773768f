/*
 * Re-runs a one-string composable. The kind chosen at construction picks the target, and the saved
 * changed flags go on with the lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a composable that takes one string; kind 3 is DashboardKt.BulletLine, 4 is LogScreens.DayLabel. */
public class StringRestartLambda implements Function2<Object, Object, Unit> {
    public final String value;
    public final int changed;
    public final int kind;

    public StringRestartLambda(String value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind == 3) {
            DashboardKt.BulletLine(value, (UiComposer) composer, changed | 1);
        } else if (kind == 4) {
            LogScreens.DayLabel(value, (UiComposer) composer, changed | 1);
        } else {
            // Any kind other than 3 or 4 throws on the first re-run instead of drawing.
            throw new IllegalStateException("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
