// Part of the Compose stand-in: string-building and hash-code steps the value classes' toString and hashCode use, a string
// read in its own group, and the key-hash step of a layout node.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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

    public static void updateCompositeKeyHash(int hash, UiComposer composer, Function2 setter, UiComposer applier, Function1 block) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.apply(applier, block);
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
