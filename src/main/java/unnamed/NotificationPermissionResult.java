package unnamed;

import android.content.Context;
import android.os.PowerManager;

import kotlin.Unit;

/**
 * The answer to the notification permission asked for on start: a denial shows the banner; the service starts either
 * way, and while the app is battery-optimised the battery dialog is shown.
 */
public final class NotificationPermissionResult implements ArgCallback {
    private final PhantomServiceViewModel viewModel;
    private final PowerManager powerManager;
    private final Context context;
    private final MutableStateValue notificationDenied;
    private final MutableStateValue batteryDialogVisible;

    public NotificationPermissionResult(PhantomServiceViewModel viewModel, PowerManager powerManager, Context context,
            MutableStateValue notificationDenied, MutableStateValue batteryDialogVisible) {
        this.viewModel = viewModel;
        this.powerManager = powerManager;
        this.context = context;
        this.notificationDenied = notificationDenied;
        this.batteryDialogVisible = batteryDialogVisible;
    }

    @Override
    public Unit invoke(Object granted) {
        notificationDenied.setValue(!Boolean.TRUE.equals(granted));
        viewModel.setServiceRunning(true);
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            batteryDialogVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
