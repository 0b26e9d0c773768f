package unnamed;

/** Told when a piece of work completes, with the failure or cancellation cause (null after success). */
public abstract class CompletionNode {
    /** Whether the node is to be told already when cancelling starts, not only at completion. */
    public abstract boolean handlesCancelling();

    public abstract void onCompletion(Throwable cause);
}
