// Part of the Compose stand-in: sizes packed in a long, compared by value.
package unnamed;

public abstract class PackedValues {
    /** The hash of a size starts from this; RenderKey reads it. */
    public static final int hashSeed = 0;

    public static boolean sameValue(long size, long other) {
        return size == other;
    }
}
