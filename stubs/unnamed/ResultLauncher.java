// Part of the Compose stand-in: rememberLauncherForActivityResult's launcher; the first launch registers its contract with
// the ActivityResultRegistry of the host view's activity (the context, or one it wraps), which hands the result on.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import kotlin.jvm.functions.Function1;

public final class ResultLauncher extends ActivityResultLauncher<Object> {
    private static int launchers;
    /**
     * The key comes from a per-process counter, unlike Compose, whose key is a saveable random
     * UUID.
     */
    private final String key = "ResultLauncher#" + launchers++;
    private final Context context;
    private final ActivityResultContract<Object, Object> contract;
    private ActivityResultLauncher<Object> registered;
    Function1 onResult;

    @SuppressWarnings("unchecked")
    ResultLauncher(Context context, ActivityResultContract contract) {
        this.context = context;
        this.contract = contract;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        // Registers on first launch, unlike Compose, which registers during composition and
        // unregisters on leaving it.
        if (registered == null) {
            Context owner = context;
            while (!(owner instanceof ActivityResultRegistryOwner)) {
                if (!(owner instanceof ContextWrapper)) {
                    throw new IllegalStateException("No ActivityResultRegistryOwner to launch " + input);
                }
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            registered = ((ActivityResultRegistryOwner) owner).getActivityResultRegistry().register(key, contract,
                    result -> onResult.invoke(result));
        }
        registered.launch(input, options);
    }

    @Override
    public void unregister() {
        if (registered != null) {
            registered.unregister();
            registered = null;
        }
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }
}
