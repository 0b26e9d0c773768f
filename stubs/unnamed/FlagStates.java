// Part of the Compose stand-in: a transition's two boolean states, the current one (primary) and the target (secondary),
// both starting at the initial value. The stand-in runs no animation, so nothing moves the current state on its own.
package unnamed;

public final class FlagStates {
    public final MutableStateValue primary;
    public final MutableStateValue secondary;

    public FlagStates(Object initial) {
        this.primary = new MutableStateValue(initial);
        this.secondary = new MutableStateValue(initial);
    }
}
