package unnamed;

public final class LifecycleDispatcher {

    public LifecycleState state;

    public LifecycleEventObserver observer;

    /**
     * Precondition: observer is set. After the call, state always equals the event's target state.
     */
    public final void dispatchEvent(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        LifecycleState current = this.state;
        // Observers see the lower of the current and the target state while the event is delivered.
        this.state = newState.compareTo(current) < 0 ? newState : current;
        this.observer.onStateChanged(lifecycleOwner, event);
        this.state = newState;
    }
}
