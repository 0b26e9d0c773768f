// Part of the Compose stand-in: string-building and hash-code steps the value classes' toString and hashCode use.
package unnamed;

public abstract class Strings {
    /** Appends value, then suffix, and returns the text built. */
    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Adds the float's hash to hash, then multiplies by factor. */
    public static int mixFloatHash(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}
