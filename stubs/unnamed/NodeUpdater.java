// Part of the Compose stand-in: applies setter blocks to the node being composed.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NodeUpdater {
    public static void set(Function2 setter, UiComposer composer, Object value) {
        setter.invoke(composer.node, value);
    }

    /** Sets the compound key hash on the node, then runs the reuse block. */
    public static void setKeyHash(int hash, UiComposer composer, Function2 setter, UiComposer updating, Function1 block) {
        set(setter, composer, hash);
        apply(updating, block);
    }

    public static void apply(UiComposer composer, Function1 block) {
        block.invoke(composer.node);
    }
}
