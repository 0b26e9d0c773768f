/*
 * Suspension state for a call to SuspendUtils.awaitTimed, holding its owner, last result and
 * resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public SnapshotHolder owner;
    public Object result;
    public int label;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before re-entering awaitTimed with this object; the lower bits
        // keep the resume point.
        int n = this.label | Integer.MIN_VALUE;
        this.label = n;
        return SuspendUtils.awaitTimed(0L, null, this);
    }
}
