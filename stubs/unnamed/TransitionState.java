// Part of the Compose stand-in: the state a progress indicator shows, the target its content is composed for.
package unnamed;

public interface TransitionState {
}
