// Part of the Compose stand-in: a switch's shown state (current) and the state it is asked to show (target).
package unnamed;

public final class SwitchStateHolder {
    public final MutableStateValue current;
    public final MutableStateValue target;

    public SwitchStateHolder(Boolean initial) {
        current = new MutableStateValue(initial);
        target = new MutableStateValue(initial);
    }
}
