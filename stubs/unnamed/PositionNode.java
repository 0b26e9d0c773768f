// Part of the Compose stand-in: a node told when a state read in SnapshotStates.observeReads changes.
package unnamed;

public interface PositionNode {
    void observeState();
}
