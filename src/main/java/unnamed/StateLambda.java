package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A click callback over one boolean state; kind 9 opens or closes the log menu, kind 10 expands or collapses a log entry.
 * Kind 2 is the suspending start of a LoadingController's active spell: it sets the controller's secondary flag and
 * waits on a new job (the controller's job) until it is cancelled.
 */
public final class StateLambda implements Function0, SuspendAction {
    public final MutableStateValue state;
    public final int kind;
    public final Object target;

    public StateLambda(MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
        this.target = null;
    }

    /** Kind 3: the semantics block of CompositionUtils' progress indicator over its state (the stand-in keeps no semantics, so it is not run). */
    public StateLambda(int kind, Object target) {
        this.state = null;
        this.kind = kind;
        this.target = target;
    }

    public StateLambda(int kind, Continuation<?> completion, Object target) {
        this.state = null;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 9:
            case 10:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument) {
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        LoadingController controller = (LoadingController) target;
        JobHandle job = new JobHandle();
        controller.job = job;
        controller.flags.secondary.setValue(Boolean.TRUE);
        return job.await((Continuation<Object>) argument);
    }
}
