// Part of the Compose stand-in: makes snapshot-like states.
package unnamed;

public abstract class SnapshotStates {
    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value);
    }
}
