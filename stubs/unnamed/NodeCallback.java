// Part of the Compose stand-in: a block run on a layout node while it is composed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NodeCallback extends Function1<LayoutTreeNode, Unit> {
}
