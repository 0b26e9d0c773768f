// Part of the Compose stand-in: a node's coordinator and density, an int size as a float size, and a pop off a node stack.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The coordinator the node draws (kind 4) or lays out in; it must be in a layout node's chain. */
    public static Coordinator requireCoordinator(Object drawOrModifierNode, int kind) {
        ModifierNode node = (ModifierNode) drawOrModifierNode;
        if (node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.coordinator;
    }

    /** Width and height ints (packed high and low) as floats packed the same way. */
    public static long toSize(long intSize) {
        return DrawingScope.pack((int) (intSize >> 32), (int) intSize);
    }

    /** The coordinator of the node's layout node: its density (requireDensity(node).density). */
    public static Coordinator requireDensity(ModifierNode node) {
        return requireCoordinator(node, 0);
    }

    /** Width and height ints as a float size (toSize). */
    public static long toDpOffset(long intSize) {
        return toSize(intSize);
    }

    /** The last node on the stack, taken off it; null when there is none. */
    public static ModifierNode pop(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
