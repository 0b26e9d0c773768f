// Part of the Compose stand-in: a colour from its 32-bit ARGB, packed as ColorValue packs colours.
package unnamed;

public abstract class q92 {
    public static long e(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
