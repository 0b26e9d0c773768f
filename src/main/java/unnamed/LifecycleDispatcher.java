package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher {

    public Lifecycle.State state;

    public LifecycleEventObserver observer;

    /**
     * Precondition: observer is set. After the call, state always equals the event's target state.
     */
    public final void dispatchEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.State newState = event.getTargetState();
        Lifecycle.State current = this.state;
        // Observers see the lower of the current and the target state while the event is delivered.
        this.state = newState.compareTo(current) < 0 ? newState : current;
        this.observer.onStateChanged(lifecycleOwner, event);
        this.state = newState;
    }
}
