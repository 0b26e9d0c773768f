// Part of the Compose stand-in: the activity result launcher remembered per call site, and the animated visibility (shown or
// hidden at once, without animation).
package unnamed;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ComposeExtras {
    /** The launcher hands each result to the latest onResult given here. */
    public static ResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, UiComposer composer) {
        Object kept = composer.rememberedValue();
        if (kept == UiComposer.EMPTY) {
            kept = new ResultLauncher((Context) composer.consume(Locals.LocalContext), contract);
            composer.updateRememberedValue(kept);
        }
        ResultLauncher launcher = (ResultLauncher) kept;
        launcher.onResult = onResult;
        return launcher;
    }

    public static void animatedVisibility(boolean visible, UiModifier modifier, Object enter, Object exit, String label,
            Function3 content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(ContentScope.INSTANCE, composer, 0);
        }
        composer.end(false);
    }
}
