/*
 * Tracks a loading state as two boolean flags and runs loading work in a mutation queue. The
 * controller counts as active while either flag is true. reset clears only the secondary flag, and
 * collect launches the work through CoroutineBridge.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingController {
    public final MutationQueue scope;
    public final FlagStates flags;
    public JobHandle job;

    public LoadingController(MutationQueue mutationQueue) {
        this.scope = mutationQueue;
        this.flags = new FlagStates(Boolean.valueOf(false));
    }

    public final void reset() {
        this.flags.secondary.setValue(Boolean.valueOf(false));
    }

    public final boolean isActive() {
        FlagStates states = this.flags;
        if (((Boolean)states.primary.getValue()).booleanValue()) {
            return true;
        }
        return (Boolean)states.secondary.getValue();
    }

    public final Object collect(CoroutineDispatcherHolder coroutineDispatcherHolder, Continuation continuation) {
        StateLambda onStart = new StateLambda(2, null, this);
        // Builds the task from the start lambda and dispatcher, then runs it in scope; a suspended
        // marker is passed back so the caller can suspend, otherwise Unit is returned.
        TaskLambda task = new TaskLambda(this, onStart, coroutineDispatcherHolder, null, 2);
        MutationQueue queue = this.scope;
        Object result = CoroutineBridge.runInScope(new AnimatorScaleObserver(coroutineDispatcherHolder, queue, task, null, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
