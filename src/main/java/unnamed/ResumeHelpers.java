package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ResumeHelpers {
    private ResumeHelpers() {
    }

    /** A coroutine's final state as the result its caller resumes with: a failed state becomes a failure. */
    public static Object asResult(Object state) {
        return state instanceof CompletedExceptionally ? kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    /** Resumes through the continuation's dispatcher, unless its job was cancelled meanwhile (kotlinx's resumeCancellableWith). */
    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
