package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableCoroutine extends CoroutineCore implements StackFrame {
    public final Continuation callerContinuation;

    public ResumableCoroutine(Continuation continuation, CoroutineContext coroutineContextSet) {
        super(coroutineContextSet, true);
        this.callerContinuation = continuation;
    }

    @Override
    public final boolean shouldDispatch() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // Only a caller that is itself a StackFrame is reported; any other continuation yields
        // null.
        Continuation caller = this.callerContinuation;
        if (!(caller instanceof StackFrame)) {
            caller = null;
        }
        return (StackFrame) caller;
    }

    public void onCancelled() {
    }

    @Override
    public void dispatchResume(Object state) {
        // Resumes through the caller's interceptor. resumeDirect below skips that and calls
        // resumeWith.
        ResumeHelpers.resumeCancellable(MathUtils.intercept(this.callerContinuation), ResumeHelpers.asResult(state));
    }

    @Override
    public void resumeDirect(Object state) {
        this.callerContinuation.resumeWith(ResumeHelpers.asResult(state));
    }
}
