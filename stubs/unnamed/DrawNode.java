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

    /** Redraws the view showing the node, once the node is in a layout node's chain. */
    default void invalidateDraw() {
        if (this instanceof ModifierNode && ((ModifierNode) this).coordinator != null) {
            ((ModifierNode) this).coordinator.layoutNode.owner.invalidate();
        }
    }
}
