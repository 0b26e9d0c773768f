/*
 * A suspend function written as an explicit state machine. On the first call the frame stores
 * handler and pass, is parked in the handler, and the call reports suspension. When the handler
 * resumes the frame, this method runs again at label 1 and returns the delivered result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerEventAwaiter {
    private PointerEventAwaiter() {
    }

    /**
     * Waits for the pointer handler's next event: the handler keeps the waiter (its pointerAwaiter) until an
     * event or a failure (a timeout's PointerEventTimeoutCancellationException) resumes it, on the waiting coroutine's dispatcher.
     */
    public static Object awaitPointerEvent(PointerEventHandlerCoroutine handler, PointerEventPass pass, Continuation completion) {
        AwaitPointerEventContinuation frame;
        // A frame is reused only when it is this method's own and its sign bit is set, which marks
        // a resume. That bit is cleared before the switch. Any other continuation belongs to the
        // caller and gets a new frame wrapping it.
        if (completion instanceof AwaitPointerEventContinuation && (((AwaitPointerEventContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AwaitPointerEventContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitPointerEventContinuation(completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.handler = handler;
                frame.pass = pass;
                // The label moves to 1 before the frame is published, so a resume enters the
                // second state.
                frame.label = 1;
                handler.pointerAwaiter = IntrinsicsKt.intercepted(frame);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                // The waiter is cleared before the failure check, so a failed resume also leaves
                // no stale waiter.
                frame.handler.pointerAwaiter = null;
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
