package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public SnapshotHolder snapshot;
    public Object result;
    public int label;

    public CoroutineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so awaitHandle continues this state machine from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return LookupUtils.awaitHandle(null, null, this);
    }
}
