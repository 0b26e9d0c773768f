package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitPointerEventContinuation extends ContinuationImpl {
    public PointerEventHandlerCoroutine handler;
    public PointerEventPass pass;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the call into PointerEventAwaiter.awaitPointerEvent as a resumption. The lower bits still hold the
        // label.
        this.label |= Integer.MIN_VALUE;
        return PointerEventAwaiter.awaitPointerEvent(null, null, this);
    }

    public AwaitPointerEventContinuation(Continuation continuation) {
        super(continuation);
    }
}
