package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

/** The battery dialog's confirm (kind 4): hides the dialog and asks the system to exempt the app from battery optimisation. */
public final class LaunchAction implements NoArgCallback {
    private final Context context;
    private final MutableStateValue dialogVisible;
    private final ResultLauncher launcher;
    private final int kind;

    public LaunchAction(Context context, MutableStateValue dialogVisible, ResultLauncher launcher, int kind) {
        this.context = context;
        this.dialogVisible = dialogVisible;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        launcher.launch(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName())));
        return Unit.INSTANCE;
    }
}
