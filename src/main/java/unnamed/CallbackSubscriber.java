/*
 * Completion handler that ignores the cause it receives and runs its stored callback;
 * handlesCancelling returns false.
 */
package unnamed;

/** Runs its callback when the observed work completes. */
public final class CallbackSubscriber extends CompletionNode {

    public final Callback callback;

    public CallbackSubscriber(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handlesCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable ex) {
        callback.run();
    }
}
