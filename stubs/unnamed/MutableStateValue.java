// Part of the Compose stand-in: a state whose change recomposes the compositions that read it and tells the nodes that
// read it in SnapshotStates.observeReads; a write its policy counts as equivalent is no change.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class MutableStateValue implements ObservableState, StateValue {
    private Object value;
    private final MutationPolicy policy;
    private final LinkedHashSet<UiComposer> readers = new LinkedHashSet<>();
    private final LinkedHashSet<PositionNode> observers = new LinkedHashSet<>();

    public MutableStateValue(Object value) {
        this(value, StructuralPolicy.DEFAULT);
    }

    MutableStateValue(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        if (UiComposer.composing != null) {
            readers.add(UiComposer.composing);
        }
        if (SnapshotStates.observer != null) {
            observers.add(SnapshotStates.observer);
        }
        return value;
    }

    public void setValue(Object value) {
        if (policy.equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        for (UiComposer reader : readers) {
            reader.invalidate();
        }
        ArrayList<PositionNode> told = new ArrayList<>(observers);
        observers.clear();
        for (PositionNode observer : told) {
            observer.observeState();
        }
    }
}
