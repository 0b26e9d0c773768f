/*
 * Composes DashboardKt.WarningBanner again with the message, action and callback it was created
 * with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a banner composable; kind 6 is DashboardKt.WarningBanner. */
public final class BannerRestart implements Function2<Object, Object, Unit> {
    private final String message;
    private final String action;
    private final NoArgCallback onAction;
    private final int changed;
    private final int kind;

    public BannerRestart(String message, String action, NoArgCallback onAction, int changed, int kind) {
        this.message = message;
        this.action = action;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Passes the saved changed flags with bit 0 set, as Compose restart lambdas do, so the
        // call is run rather than skipped.
        DashboardKt.WarningBanner(message, action, onAction, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
