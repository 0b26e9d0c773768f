// Part of the Compose stand-in: NodeUpdater under the name the dashboard calls it by.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NodeUpdates extends NodeUpdater {
    public static void setKeyHashAndApply(int hash, UiComposer composer, Function2 setter, UiComposer updating, Function1 block) {
        setKeyHash(hash, composer, setter, updating, block);
    }
}
