// Part of the Compose stand-in: constraints packed in a long, 16 bits each for min/max width/height.
package unnamed;

public abstract class ConstraintMath {
    static final int INFINITY = 0xFFFF;

    /**
     * Each bound is clamped to 0 through 65535, and 65535 reads back as unbounded, so 70000
     * becomes unbounded. Compose's Constraints instead throws on negative sizes, on sizes too
     * large to hold, or on a max below its min.
     */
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

    /** Moves the bounds by the amounts given (a bound left unbounded stays so), never below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        int maxWidth = maxWidth(constraints);
        int maxHeight = maxHeight(constraints);
        return of(Math.max(0, minWidth(constraints) + horizontal), maxWidth == Integer.MAX_VALUE ? INFINITY : Math.max(0, maxWidth + horizontal),
                Math.max(0, minHeight(constraints) + vertical), maxHeight == Integer.MAX_VALUE ? INFINITY : Math.max(0, maxHeight + vertical));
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
