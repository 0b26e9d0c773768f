// Part of the Compose stand-in: a modifier node that draws; draw runs onContent with a DrawContentScope set to the node.
package unnamed;

public interface DrawNode {
    default void draw(DrawContentScope scope) {
        onContent(scope);
    }

    /** Draws the node's content (what follows it in its chain, then its layout node's children); a node that adds nothing draws just that. */
    default void onContent(DrawContentScope scope) {
        scope.drawContent2();
    }

    /** Redraws the view showing the node, once the node is in the chain of a layout node in a view. */
    default void invalidateDraw() {
        Coordinator coordinator = this instanceof ModifierNode ? ((ModifierNode) this).coordinator : null;
        if (coordinator != null && coordinator.isAttached()) {
            coordinator.layoutNode.owner.invalidate();
        }
    }
}
