/*
 * Holds the saved locals of TransformOperations.transform while it is suspended. When the
 * coroutine runtime resumes it, invokeSuspend stores the result, marks the label as resuming and
 * calls transform again with this object as its only non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;
    public boolean flag0;
    public float scaleStart;
    public TransformParams params;
    public TransformTarget target;
    public ElementCallback element;
    public TimestampHolder active;
    public Object result;
    /**
     * Resume label of the state machine; invokeSuspend sets its sign bit on each resumption.
     */
    public int labelBits;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the state machine that it is being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return TransformOperations.transform(null, null, null, null, null, null, null, this);
    }
}
