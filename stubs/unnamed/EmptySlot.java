// Part of the Compose stand-in: the marker a slot holds until a value is remembered in it.
package unnamed;

public final class EmptySlot {
    EmptySlot() {
    }
}
