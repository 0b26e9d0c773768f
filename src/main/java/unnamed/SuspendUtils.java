/*
 * Helpers for suspend code written as resumable frames.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.TimeoutKt;

public final class SuspendUtils {
    private SuspendUtils() {
    }

    /**
     * block's value, or null when it takes longer than timeMillis (kotlinx's withTimeoutOrNull).
     * The frame's owner holds the timeout's own job, so only its own timeout gives null; a timeout
     * of a nested wait goes on up.
     */
    public static Object awaitTimed(long timeMillis, Function2 block, Continuation completion) {
        // A CoroutineState whose label has the sign bit set is this call being resumed, and
        // clearing the bit restores the stored label. Any other completion starts a fresh call
        // with a new frame that wraps it.
        CoroutineState frame;
        if (completion instanceof CoroutineState && (((CoroutineState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineState(completion);
        }
        try {
            switch (frame.label) {
                case 0: {
                    ResultKt.throwOnFailure(frame.result);
                    // A time of zero or less gives null at once without running block. For
                    // example, timeMillis 0 returns null.
                    if (timeMillis <= 0L) {
                        return null;
                    }
                    // The owner is kept in the frame so the catch can still compare jobs when the
                    // call resumes later.
                    SnapshotHolder owner = new SnapshotHolder();
                    frame.owner = owner;
                    frame.label = 1;
                    Function2<CoroutineScope, Continuation, Object> timed = (scope, continuation) -> {
                        // Records the job of the scope withTimeout runs block in, before block
                        // starts. The catch below compares that job with the exception's
                        // coroutine.
                        owner.value = scope.getCoroutineContext().get(Job.Key);
                        return block.invoke(scope, continuation);
                    };
                    return TimeoutKt.withTimeout(timeMillis, timed, frame);
                }
                case 1:
                    // A failure stored in result, such as this timeout, is rethrown here and
                    // reaches the catch.
                    ResultKt.throwOnFailure(frame.result);
                    return frame.result;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (TimeoutCancellationException e) {
            if (frame.owner != null && e.coroutine == frame.owner.value) {
                return null;
            }
            throw e;
        }
    }
}
