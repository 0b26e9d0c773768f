// Part of the Compose stand-in: a state that can be read (MutableStateValue).
package unnamed;

public interface StateValue {
    Object getValue();
}
