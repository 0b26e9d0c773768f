// Part of the Compose stand-in: the last popup size reported, width and height packed as ints.
package unnamed;

public final class PositionValue {
    public final long value;

    public PositionValue(long value) {
        this.value = value;
    }
}
