// Part of the Compose stand-in: the blocks that set a layout node's properties while it is composed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = LayoutTreeNode::new;

    public static final Function2<LayoutTreeNode, LayoutPolicy, Unit> SET_MEASURE_POLICY = (node, policy) -> {
        node.measurePolicy = policy;
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutTreeNode, CompositionLocalMap, Unit> SET_LOCALS = (node, locals) -> {
        node.locals = locals;
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutTreeNode, Integer, Unit> SET_KEY_HASH = (node, hash) -> {
        node.keyHash = hash;
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutTreeNode, UiModifier, Unit> SET_MODIFIER = (node, modifier) -> {
        node.modifier = modifier;
        return Unit.INSTANCE;
    };

    /** A node composed again gets its children anew from this pass. */
    public static final Function1<LayoutTreeNode, Unit> ON_REUSE = node -> {
        node.children.clear();
        return Unit.INSTANCE;
    };
}
