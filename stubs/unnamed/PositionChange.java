// Part of the Compose stand-in: a popup's size in dp, width and height packed as float bits.
package unnamed;

public final class PositionChange {
    public final long packedValue;

    public PositionChange(long packedValue) {
        this.packedValue = packedValue;
    }
}
