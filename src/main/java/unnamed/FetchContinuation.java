package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public np2 dataSource;
    public mz1 request;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks the call into tq2.i as a resumption. The lower bits still hold the
        // label.
        this.label |= 0x80000000;
        return tq2.i(null, null, this);
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }
}
