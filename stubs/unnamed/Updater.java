// Part of the Compose stand-in: NodeUpdater under the name the content switch calls it by.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Updater extends NodeUpdater {
    public static void init(UiComposer composer, Function1 block) {
        apply(composer, block);
    }
}
