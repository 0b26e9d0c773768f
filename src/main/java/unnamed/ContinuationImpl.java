/*
 * Holds the suspension state for ScaleHandler.handle. The state, flow and label fields survive
 * between suspensions. On each resumption, invokeSuspend stores the incoming result and re-enters
 * handle with this same object, which carries on from the recorded label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScaleState state;
    public ScaleFlow flow;
    public Object result;
    public int label;
    public final ScaleHandler owner;

    public ContinuationImpl(ScaleHandler handler, Continuation completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
