// Part of the Compose stand-in: a node a modifier element creates and later updates. In a layout node's chain (Coordinator
// links it) it knows the next node (child), its kinds (NodeKinds bits: 2 layout, 4 draw) and those of itself and the nodes after it.
package unnamed;

public abstract class ModifierNode {
    /** The node itself, or the DelegateNode it is a delegate of. */
    public ModifierNode self = this;
    public ModifierNode child;
    public int kinds = NodeKinds.of(this);
    public int childKinds;
    public Coordinator coordinator;
    private NodeScope scope;

    /** Runs when the node joins a layout node. */
    public void onAttach() {
    }

    /** Runs when the node leaves its layout node. */
    public void onDetach() {
    }

    /** The scope the node's coroutines run in, made on first use. */
    public final NodeScope coroutineScope() {
        if (scope == null) {
            scope = new NodeScope();
        }
        return scope;
    }
}
