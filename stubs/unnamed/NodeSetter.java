// Part of the Compose stand-in: a block that sets one property of a layout node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter<V> extends Function2<LayoutTreeNode, V, Unit> {
}
