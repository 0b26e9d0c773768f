// Part of the Compose stand-in: the "help" icon (a plain placeholder built once) and the cached "share" icon; also
// Kotlin's result check, a map's copy and cancelling a coroutine context's job, which the coroutine lambdas call under this name.
package unnamed;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public abstract class ResultKt {
    public static VectorIcon shareIcon;
    private static VectorIcon help;

    public static VectorIcon helpIcon() {
        if (help == null) {
            help = IconComposables.placeholder("AutoMirrored.Outlined.HelpOutline");
        }
        return help;
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}
