// Part of the Compose stand-in: the view a modifier node is shown in.
package unnamed;

import android.view.View;

public final class ViewNodes {
    private ViewNodes() {
    }

    public static View findView(ModifierNode node) {
        return (View) Owners.requireOwner(NodeUtils.requireCoordinator(node, 0).layoutNode);
    }
}
