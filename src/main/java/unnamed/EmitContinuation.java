package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Emitter collector;

    public EmitContinuation(Emitter emitter, Continuation completion) {
        super(completion);
        this.collector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resumption of the saved frame.
        this.label |= Integer.MIN_VALUE;

        return this.collector.emit(null,this);
    }
}
