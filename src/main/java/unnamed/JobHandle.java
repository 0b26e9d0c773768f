package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

/** A job completed by hand with a value or a failure, whose state can be read and whose value awaited. */
public class JobHandle extends JobSupport {
    public JobHandle() {
        super(true);
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    public boolean fail(Throwable error) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(error, false));
    }

    /** Suspends until the job completes; gives its value or throws its failure. */
    public Object await(Continuation<Object> continuation) {
        return awaitInternal(continuation);
    }

    /** A completed job's state as its value (an incomplete value is kept boxed). */
    public static Object unbox(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
