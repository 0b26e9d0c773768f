// Part of the Compose stand-in: the properties SwitchProvider is given; enabled is kept as given.
package unnamed;

public final class SwitchState {
    public final boolean enabled;

    public SwitchState(boolean enabled) {
        this.enabled = enabled;
    }
}
