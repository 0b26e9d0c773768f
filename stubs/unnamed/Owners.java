// Part of the Compose stand-in: the view a layout node is shown in.
package unnamed;

public final class Owners {
    private Owners() {
    }

    public static Object requireOwner(LayoutTreeNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
