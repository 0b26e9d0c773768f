/*
 * Renders the status card from the values captured when it was built. It picks the title and
 * detail strings, then lays out a padded column holding the status row and a row of buttons. Each
 * button reports the wanted on or off value to onToggle.
 */
package unnamed;

import com.zenvivo.full.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The status card's content: a status row (what the service is doing, expandable to say more), the start or stop button
 * (start only when allowed), and a restart button while the service is on but not acting.
 */
public final class StatusCardContent implements Function3<Object, Object, Object, Unit> {
    private final ServiceState state;
    private final boolean canStart;
    private final NoArgCallback onRestart;
    private final boolean enabled;
    private final ArgCallback onToggle;
    private final boolean degraded;

    public StatusCardContent(ServiceState state, boolean canStart, NoArgCallback onRestart, boolean enabled, ArgCallback onToggle,
            boolean degraded) {
        this.state = state;
        this.canStart = canStart;
        this.onRestart = onRestart;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.degraded = degraded;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // When the service is not enabled the card shows the stopped texts whatever state says.
        // For example, enabled false with state ACTIVE gives dashboard_status_stopped and its
        // detail. With enabled true, any state other than ACTIVE or IDLE also falls to the stopped
        // strings.
        ServiceState shown = enabled ? state : ServiceState.STOPPED;
        int title = shown == ServiceState.ACTIVE ? R.string.dashboard_status_active
                : shown == ServiceState.IDLE ? R.string.dashboard_status_idle : R.string.dashboard_status_stopped;
        int detail = shown == ServiceState.ACTIVE ? R.string.dashboard_status_active_detail
                : shown == ServiceState.IDLE ? R.string.dashboard_status_idle_detail : R.string.dashboard_status_stopped_detail;
        Layouts.column(CoroutineBridge.padding(EmptyModifier.INSTANCE, 16f), 12f, (s, c2, ch) -> {
            DashboardKt.StatusRow(StringResources.stringResource(title, c), StringResources.stringResource(detail, c), 0L, c, 0, 4);
            Layouts.row(EmptyModifier.INSTANCE, 8f, (s2, c3, ch2) -> {
                // Exactly one of stop or start is shown. Stop is always clickable and sends false.
                // Start sends true and is clickable only when canStart holds.
                if (enabled) {
                    DashboardContent.button(StringResources.stringResource(R.string.dashboard_action_stop, c), () -> onToggle.invoke(false), true, c);
                } else {
                    DashboardContent.button(StringResources.stringResource(R.string.dashboard_action_start, c), () -> onToggle.invoke(true),
                            canStart, c);
                }
                // The restart button depends only on degraded, not on enabled or state, and calls
                // onRestart as given.
                if (degraded) {
                    DashboardContent.textButton(StringResources.stringResource(R.string.dashboard_action_restart, c), onRestart, c);
                }
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
