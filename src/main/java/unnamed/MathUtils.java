package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** The continuation wrapped by its context's interceptor (dispatcher), as kotlin.coroutines' intercepted(). */
    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
