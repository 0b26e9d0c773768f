// Part of the Compose stand-in: the blocks that set a layout node's properties while it is composed.
package unnamed;

import kotlin.Unit;

public abstract class NodeSetters {
    public static final Constructor CONSTRUCTOR = new Constructor();

    public static final NodeSetter<LayoutPolicy> SET_MEASURE_POLICY = (node, policy) -> {
        node.measurePolicy = policy;
        return Unit.INSTANCE;
    };

    public static final NodeSetter<CompositionLocalMap> SET_LOCALS = (node, locals) -> {
        node.locals = locals;
        return Unit.INSTANCE;
    };

    public static final NodeSetter<Integer> SET_KEY_HASH = (node, hash) -> {
        node.keyHash = hash;
        return Unit.INSTANCE;
    };

    public static final NodeSetter<UiModifier> SET_MODIFIER = (node, modifier) -> {
        node.setModifier(modifier);
        return Unit.INSTANCE;
    };

    /** A node composed again gets its children anew from this pass. */
    public static final NodeCallback ON_REUSE = node -> {
        node.children.clear();
        return Unit.INSTANCE;
    };

    /** Makes a new layout node. */
    public static final class Constructor implements NodeFactory {
        @Override
        public LayoutTreeNode create() {
            return new LayoutTreeNode();
        }
    }
}
