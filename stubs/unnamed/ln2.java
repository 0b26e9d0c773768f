// Part of the Compose stand-in: NodeUpdater.set under the name ComposeContentLambda2 calls.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ln2 {
    public static void l(NodeSetter setter, lp0 composer, Object value) {
        NodeUpdater.set((Function2) setter, (UiComposer) composer, value);
    }
}
