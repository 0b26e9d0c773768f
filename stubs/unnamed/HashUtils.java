// Part of the Compose stand-in: hash-code steps.
package unnamed;

public abstract class HashUtils {
    /** Adds the long's hash to hash, then multiplies by factor. */
    public static int mix(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }
}
