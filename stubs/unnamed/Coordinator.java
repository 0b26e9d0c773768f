// Part of the Compose stand-in: the smallest node coordinator: a layout node's chain of modifier nodes, drawn through its
// draw nodes (each one's drawContent draws the next, the last one the layout node's children).
package unnamed;

public final class Coordinator implements ScreenDensity, NodeCoordinates {
    /** The coordinator is the density of its layout node. */
    public final ScreenDensity density = this;
    public final LayoutTreeNode layoutNode;
    /** The width and height in px, packed as ints. */
    public long measuredSize;
    /** The coordinator drawn inside this one; the stand-in has one coordinator per layout node, so none. */
    public Coordinator wrapped;
    private final ModifierNode head;
    /** Ends the chain, as a layout node's inner coordinator's tail; never a draw node. */
    private final ModifierNode tail = new ModifierNode() {
    };

    /**
     * Links the nodes in order as the layout node's chain; with the layout node in a view (placed, as the stand-in
     * lays out before it draws), attaches them and tells them where it is.
     */
    public Coordinator(LayoutTreeNode layoutNode, ModifierNode... nodes) {
        this.layoutNode = layoutNode;
        ModifierNode next = tail;
        tail.coordinator = this;
        int childKinds = tail.kinds;
        for (int i = nodes.length - 1; i >= 0; i--) {
            nodes[i].child = next;
            nodes[i].coordinator = this;
            for (ModifierNode delegate = nodes[i] instanceof DelegateNode ? ((DelegateNode) nodes[i]).delegate : null; delegate != null; delegate = delegate.child) {
                delegate.coordinator = this;
            }
            childKinds |= nodes[i].kinds;
            nodes[i].childKinds = childKinds;
            next = nodes[i];
        }
        head = next;
        measuredSize = (long) layoutNode.width << 32 | layoutNode.height & 0xffffffffL;
        if (isAttached()) {
            for (ModifierNode node : nodes) {
                node.onAttach();
            }
            for (ModifierNode node : nodes) {
                if (node instanceof GlobalPositionListener) {
                    ((GlobalPositionListener) node).onPlaced(this);
                }
            }
        }
    }

    public ModifierNode tail() {
        return tail;
    }

    @Override
    public float getDensity() {
        return layoutNode.scope.getDensity();
    }

    @Override
    public boolean isAttached() {
        return layoutNode.owner != null;
    }

    @Override
    public long positionInRoot() {
        float x = layoutNode.x;
        float y = layoutNode.y;
        for (LayoutTreeNode parent = layoutNode.parent; parent != null; parent = parent.parent) {
            x += parent.x + parent.contentX;
            y += parent.y + parent.contentY;
        }
        return DrawingScope.pack(x, y);
    }

    /** Draws the chain: its first draw node, through the view's shared DrawContentScope, or else what lies under it. */
    public void draw(DrawCanvas canvas, RenderLayer layer) {
        for (ModifierNode node = head; node != null; node = node.child) {
            if (node instanceof DrawNode) {
                DrawContentScope scope = ((ComposeHostView) Owners.requireOwner(layoutNode)).getSharedDrawScope();
                scope.drawContentWithLayer(canvas, NodeUtils.toSize(measuredSize), this, (DrawNode) node, layer);
                return;
            }
        }
        drawLayer(canvas, layer);
    }

    /** Draws what lies under this coordinator's draw nodes: the wrapped coordinator, or the layout node's children. */
    public void drawLayer(DrawCanvas canvas, RenderLayer layer) {
        if (wrapped != null) {
            wrapped.draw(canvas, layer);
            return;
        }
        for (LayoutTreeNode child : layoutNode.children) {
            child.draw(canvas.canvas);
        }
    }
}
