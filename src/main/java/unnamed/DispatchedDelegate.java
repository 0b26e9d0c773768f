/*
 * Resumes delegate on dispatcher. resumeWith stores the outcome in a field, then either runs this
 * task at once on the calling thread or hands it to the dispatcher. fetchResult gives that outcome
 * back exactly once. resumeWith must therefore store the outcome before the task can run anywhere.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * delegate resumed on dispatcher (kotlinx's DispatchedContinuation): resumeWith keeps the outcome and
 * hands this task to the dispatcher, whose run resumes delegate in its thread context.
 */
public final class DispatchedDelegate extends ResumableTask implements Continuation<Object> {
    public final CoroutineDispatcher dispatcher;
    public final Continuation delegate;
    /**
     * The thread context elements of delegate's context, read once when the object is built.
     */
    public final Object countOrElement;
    /**
     * Set by resumeWith and cleared by fetchResult, so it holds a value only between a resume and
     * the run that takes it.
     */
    private Object outcome;

    public DispatchedDelegate(CoroutineDispatcher dispatcher, Continuation delegate, int mode) {
        super(mode);
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.countOrElement = ThreadContextKt.threadContextElements(delegate.getContext());
    }

    @Override
    public Continuation getContinuation() {
        return this;
    }

    @Override
    public Object fetchResult() {
        Object taken = outcome;
        // Clearing the field hands each outcome out only once and stops the task from holding on
        // to it afterwards.
        outcome = null;
        return taken;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A Result.Failure becomes a FailedState, the state ResumableTask counts as a failure. Any
        // other value is stored as it is.
        outcome = result instanceof Result.Failure ? new FailedState(((Result.Failure) result).exception) : result;
        CoroutineContext context = getContext();
        // When the dispatcher needs no dispatch for this context, the task runs right away on the
        // caller's thread.
        if (!dispatcher.isDispatchNeeded(context)) {
            run();
            return;
        }
        try {
            dispatcher.dispatch(context, this);
        } catch (RuntimeException | Error e) {
            throw new DispatchFailure(e);
        }
    }
}
