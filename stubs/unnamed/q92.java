// Part of the Compose stand-in: a colour from its 32-bit ARGB, packed as ColorValue packs colours; the
// composer's current key hash.
package unnamed;

public abstract class q92 {
    public static long e(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The composer's compound key hash folded to an int. */
    public static int z(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
