/*
 * Holds the arguments of one StatusCard call so the composer can run the card again with the same
 * values. Each run passes the saved changed flags with the lowest bit set and ignores its second
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs DashboardKt.StatusCard. */
public final class StatusCardRestart implements Function2<Object, Object, Unit> {
    /**
     * Nothing here changes these fields, so every re-run shows the values of the call that made
     * this object.
     */
    private final boolean enabled;
    private final ServiceState state;
    private final ArgCallback onToggle;
    private final NoArgCallback onRestart;
    private final boolean canStart;
    private final int changed;

    public StatusCardRestart(boolean enabled, ServiceState state, ArgCallback onToggle, NoArgCallback onRestart, boolean canStart, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.onToggle = onToggle;
        this.onRestart = onRestart;
        this.canStart = canStart;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        DashboardKt.StatusCard(enabled, state, onToggle, onRestart, canStart, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
