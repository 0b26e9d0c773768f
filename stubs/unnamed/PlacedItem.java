// Part of the Compose stand-in: a measured child, placed by its parent's placement block.
package unnamed;

public final class PlacedItem {
    public final int width;
    public final int height;
    final LayoutTreeNode node;

    PlacedItem(LayoutTreeNode node) {
        this.node = node;
        this.width = node.width;
        this.height = node.height;
    }

    public void place(int x, int y) {
        node.x = x;
        node.y = y;
    }
}
