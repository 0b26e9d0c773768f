// Part of the Compose stand-in: string-building and hash-code steps the value classes' toString and hashCode use, and a
// string read in its own group.
package unnamed;

public abstract class Strings {
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static String replaceGroupString(UiComposer composer, int key, int id, UiComposer resources, boolean changed) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, resources);
        composer.end(false);
        return text;
    }

    /** Appends value, then suffix, and returns the text built. */
    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Adds the float's hash to hash, then multiplies by factor. */
    public static int mixFloatHash(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    /** prefix followed by value, as "pool_" + 0 gives "pool_0". */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
