// Part of the Compose stand-in: colours packed in a long, the ARGB in the high 32 bits; 16 is "unspecified".
package unnamed;

public class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = 0xFF000000L << 32;

    /** A colour kept in a state. */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** A colour from its components, each 0 to 1. */
    public ColorValue(float red, float green, float blue, float alpha) {
        this.value = (long) (Math.round(alpha * 255f) << 24 | Math.round(red * 255f) << 16
                | Math.round(green * 255f) << 8 | Math.round(blue * 255f)) << 32;
    }

    public static long withAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) {
            return color;
        }
        long rgb = color >>> 32 & 0xFFFFFFL;
        return ((long) Math.round(alpha * 255f) << 24 | rgb) << 32;
    }

    public static boolean same(long color, long other) {
        return color == other;
    }

    static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
