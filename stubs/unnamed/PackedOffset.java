// Part of the Compose stand-in: an offset packed in a long: x's float bits in the high half, y's in the low.
package unnamed;

public final class PackedOffset {
    /** Neither x nor y set. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long plus(long first, long second) {
        return DrawingScope.pack(DrawingScope.x(first) + DrawingScope.x(second), DrawingScope.y(first) + DrawingScope.y(second));
    }
}
