package unnamed;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import kotlin.Unit;

/**
 * Kind 5 is the status card's switch: on asks for the notification permission (Android 13 and later, whose answer starts
 * the service) or starts the service, off stops it. Kind 0 is the battery request's result: whether the app is still
 * battery-optimised.
 */
public final class DashboardCallback implements ArgCallback {
    private final int kind;
    private final Context context;
    private final PowerManager powerManager;
    private final MutableStateValue batteryOptimized;
    private final ResultLauncher notificationLauncher;
    private final PhantomServiceViewModel viewModel;

    public DashboardCallback(PowerManager powerManager, Context context, MutableStateValue batteryOptimized) {
        this(0, context, powerManager, batteryOptimized, null, null);
    }

    public DashboardCallback(Context context, ResultLauncher notificationLauncher, PhantomServiceViewModel viewModel, int kind) {
        this(kind, context, null, null, notificationLauncher, viewModel);
    }

    private DashboardCallback(int kind, Context context, PowerManager powerManager, MutableStateValue batteryOptimized,
            ResultLauncher notificationLauncher, PhantomServiceViewModel viewModel) {
        this.kind = kind;
        this.context = context;
        this.powerManager = powerManager;
        this.batteryOptimized = batteryOptimized;
        this.notificationLauncher = notificationLauncher;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            batteryOptimized.setValue(powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
        } else if (!Boolean.TRUE.equals(value)) {
            viewModel.setServiceRunning(false);
        } else if (Build.VERSION.SDK_INT >= 33) {
            notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            viewModel.setServiceRunning(true);
        }
        return Unit.INSTANCE;
    }
}
