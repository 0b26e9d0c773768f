// Part of the Compose stand-in: makes the node that a node group emits.
package unnamed;

public interface NodeFactory {
    LayoutTreeNode create();
}
