// Part of the Compose stand-in: equality of two values, either of which may be null; a graphics layer modifier.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public abstract class ny0 {
    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The modifier with a graphics layer whose block sets the layer's alpha when the node is drawn. */
    public static Modifier v(Modifier modifier, Function1 block) {
        return new UiModifier((UiModifier) modifier, block);
    }
}
