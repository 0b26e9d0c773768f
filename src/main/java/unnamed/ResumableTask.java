/*
 * Base for tasks that resume a dispatched continuation when run. run installs the delegate's
 * thread-context elements and reads the stored result. It resumes the delegate with a
 * cancellation, with a failure, or with the transformed value, then restores the thread context.
 * Errors during this are routed to the coroutine exception handler instead of escaping run.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public abstract class ResumableTask extends ScheduledTask {
    /**
     * Resume mode. Only values 1 and 2 make run consult the context's Job for cancellation.
     */
    public int state;

    public ResumableTask(int state) {
        super(0L, false);
        this.state = state;
    }

    public abstract Continuation getContinuation();

    public abstract Object fetchResult();

    public void onCancelled(CancellationException cancellationException) {
    }

    /**
     * Only a FailedState yields a cause. Any other value, including null, counts as success.
     */
    public Throwable extractFailure(Object state) {
        FailedState failed = state instanceof FailedState ? (FailedState) state : null;
        if (failed != null) {
            return failed.cause;
        }
        return null;
    }

    /**
     * Identity by default. Overrides can unwrap the stored state before it reaches the
     * continuation.
     */
    public Object transformResult(Object state) {
        return state;
    }

    /**
     * Wraps th in CoroutinesInternalError and reports it through the continuation context's
     * handler instead of throwing from run.
     */
    public final void handleFatalException(Throwable th) {
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        CoroutineExceptions.handleCoroutineException(getContinuation().getContext(), error);
    }

    @Override // unnamed.ScheduledTask
    public final void run() {
        try {
            // keeps the DispatchFailure handler below valid
            if (false) {
                throw (DispatchFailure) null;
            }
            Continuation continuation = getContinuation();
            // getContinuation() must return a DispatchedDelegate. Otherwise the cast throws and
            // the error ends in handleFatalException.
            DispatchedDelegate dispatched = (DispatchedDelegate) continuation;
            Continuation delegate = dispatched.delegate;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = delegate.getContext();
            Object threadState = CoroutineBridge.updateThreadContext(context, countOrElement);
            // An undispatched completion is looked up only when updateThreadContext actually
            // installed something, so restoration can be coordinated with it.
            UndispatchedCompletion completion = threadState != CoroutineBridge.NO_THREAD_ELEMENTS ? RuntimeSupport.updateUndispatchedCompletion(delegate, context, threadState) : null;
            try {
                CoroutineContext delegateContext = delegate.getContext();
                Object taskState = fetchResult();
                Throwable failure = extractFailure(taskState);
                Job job = null;
                // Cancellation is checked only when the result is not already a failure, so an
                // existing failure wins over job cancellation.
                if (failure == null) {
                    int mode = this.state;
                    if (mode == 1 || mode == 2) {
                        job = delegateContext.get(Job.Key);
                    }
                }
                // A Job that is no longer active turns even a successful result into a
                // cancellation failure, and onCancelled sees the exception first.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancelled(cancellation);
                    delegate.resumeWith(ResultKt.createFailure(cancellation));
                } else {
                    if (failure != null) {
                        delegate.resumeWith(ResultKt.createFailure(failure));
                    } else {
                        delegate.resumeWith(transformResult(taskState));
                    }
                }
            } finally {
                // With no undispatched completion, the context is always restored. Otherwise
                // clearThreadContext decides whether restoration happens here.
                if (completion == null || completion.clearThreadContext()) {
                    CoroutineBridge.restoreThreadContext(context, threadState);
                }
            }
        } catch (DispatchFailure dispatchFailure) {
            // A DispatchFailure is unwrapped, and only its cause is reported.
            CoroutineExceptions.handleCoroutineException(getContinuation().getContext(), dispatchFailure.cause);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
