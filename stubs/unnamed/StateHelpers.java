// Part of the Compose stand-in: SnapshotStates under the name the dashboard calls.
package unnamed;

public abstract class StateHelpers extends SnapshotStates {
}
