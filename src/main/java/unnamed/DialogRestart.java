package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs a dialog composable: kind 1 is DashboardKt.ActionCard, 2 is DashboardKt.AlertCard. */
public final class DialogRestart implements Function2<Object, Object, Unit> {
    private final NoArgCallback onConfirm;
    private final NoArgCallback onDismiss;
    private final int changed;
    private final int kind;

    public DialogRestart(NoArgCallback onConfirm, NoArgCallback onDismiss, int changed, int kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        if (kind == 1) {
            DashboardKt.ActionCard(onConfirm, onDismiss, (UiComposer) composer, changed | 1);
        } else {
            DashboardKt.AlertCard(onConfirm, onDismiss, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
