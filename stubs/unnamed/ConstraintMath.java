// Part of the Compose stand-in: constraints packed in a long, 16 bits each for min/max width/height.
package unnamed;

public abstract class ConstraintMath {
    static final int INFINITY = 0xFFFF;

    static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) pack(minWidth) << 48 | (long) pack(maxWidth) << 32 | (long) pack(minHeight) << 16 | pack(maxHeight);
    }

    private static int pack(int value) {
        return Math.max(0, Math.min(value, INFINITY));
    }

    private static int unpack(long constraints, int shift) {
        int value = (int) (constraints >>> shift & INFINITY);
        return value == INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return unpack(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints, 0);
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
