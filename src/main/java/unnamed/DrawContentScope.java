/*
 * Lets one draw modifier node draw itself and then the content beneath it. drawContentWithLayer
 * installs a node, canvas, size, density, direction and layer on the shared CanvasContext, calls
 * the node's draw with this scope, and puts the earlier values back afterwards. While that draw
 * runs, drawContent2 uses the installed node to find the next draw node in the chain and draws it
 * through the owner's shared scope, so nested calls unwind like a stack. With no draw node left,
 * it draws the wrapped coordinator's layer. Drawing and unit conversions are forwarded to the held
 * DrawingScope.
 */
package unnamed;

import java.util.Objects;

public final class DrawContentScope implements ContentDrawer {

    /**
     * Starts null; drawContentWithLayer sets it for the length of one node's draw and then puts
     * back the earlier value, so drawContent2 knows which node is asking.
     */
    public DrawNode drawNode;
    /**
     * Every drawing and conversion call below forwards to this scope, and its drawContext is the
     * state that drawContentWithLayer swaps.
     */
    public final DrawingScope drawScope;

    public DrawContentScope() {
        DrawingScope scope = new DrawingScope();
        this.drawScope = scope;
    }

    @Override
    public final CanvasContext getDrawContext() {
        CanvasContext context = this.drawScope.drawContext;
        return context;
    }

    @Override
    public final float spToDp(long value) {
        DrawingScope scope = this.drawScope;
        
        float result = scope.spToDp(value);
        return result;
    }

    @Override
    public final void drawBitmapPart(BitmapImage image, long first, long second, long third, float alpha, ColorTint tint, int mode) {
        DrawingScope scope = this.drawScope;
        scope.drawBitmapPart(image, first, second, third, alpha, tint, mode);
    }

    @Override
    public final int roundToPx(float value) {
        DrawingScope scope = this.drawScope;
        
        int result = scope.roundToPx(value);
        return result;
    }

    @Override
    public final long getPackedSize() {
        DrawingScope scope = this.drawScope;
        long result = scope.getPackedSize();
        return result;
    }

    @Override
    public final void drawPathOffset(DrawPath path, long value) {
        DrawingScope scope = this.drawScope;
        scope.drawPathOffset(path, value);
    }

    @Override
    public final long toDpFromPx(long value) {
        DrawingScope scope = this.drawScope;
        
        long result = scope.toDpFromPx(value);
        return result;
    }

    public final void drawContent2() {
        DrawingScope scope = this.drawScope;
        // The canvas in place on entry is reused for every child drawn below.
        DrawCanvas canvas = scope.drawContext.getCanvas();
        DrawNode node = this.drawNode;
        // A null node means drawContent2 is running outside drawContentWithLayer, where there is
        // no node to continue from.
        if (node == null) {
            throw Strings.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        } else {
            ModifierNode modifierNode = (ModifierNode) node;
            // The search begins at the child of this node's self link, so the current node is not
            // visited again.
            ModifierNode next = modifierNode.self.child;
            // Look for the next draw node in the chain, stopping at the next layout node.
            l1:
            {
                // The chain is walked only when next's childKinds has bit 4; otherwise next is
                // cleared at once.
                if (next != null && (next.childKinds & 4) != 0) {
                    while (next != null) {
                        int kinds = next.kinds;
                        // Bit 2 ends the walk with no result, so a draw node lying past the next
                        // layout node is not reached from here.
                        if ((kinds & 2) != 0) {
                            break;
                        }

                        if ((kinds & 4) != 0) {
                            break l1;
                        }

                        next = next.child;
                    }
                }

                // Reached when the walk stopped at a layout node or ran off the chain; a found
                // node skips this through break l1.
                next = null;
            }

            // Example: chain A(draw), B(draw), C(layout), D(draw), called for A: B is found and
            // drawn, while D, behind C, is not reached here.
            if (next != null) {
                // Holds extra draw delegates when a delegate node has more than one; created
                // lazily with room for 16.
                NodeVector stack = null;
                while (next != null) {
                    // A DrawNode is drawn at its coordinator's measured size through the owner's
                    // shared draw scope, whose drawContentWithLayer makes it the current node
                    // there.
                    if (next instanceof DrawNode) {
                        DrawNode drawChild = (DrawNode) next;
                        RenderLayer layer = scope.drawContext.layer;
                        Coordinator coordinator = NodeUtils.requireCoordinator(drawChild, 4);
                        long size = NodeUtils.toSize(coordinator.measuredSize);
                        LayoutTreeNode layoutNode = coordinator.layoutNode;
                        Objects.requireNonNull(layoutNode);
                        ComposeHostView owner = (ComposeHostView) Owners.requireOwner(layoutNode);
                        owner.getSharedDrawScope().drawContentWithLayer(canvas, size, coordinator, drawChild, layer);
                    } else if ((next.kinds & 4) != 0 && next instanceof DelegateNode) {
                        ModifierNode delegate = ((DelegateNode) next).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kinds & 4) != 0) {
                                // Example: draw delegates X then Y: X becomes next, then at Y both
                                // X and Y go onto the stack and next is cleared, so both are taken
                                // back from the stack later.
                                if (++count == 1) {
                                    next = delegate;
                                } else {
                                    if (stack == null) {
                                        stack = new NodeVector(new ModifierNode[16]);
                                    }

                                    if (next != null) {
                                        stack.add(next);
                                        next = null;
                                    }

                                    stack.add(delegate);
                                }
                            }
                        }

                        // With exactly one draw delegate the loop runs again on it without
                        // touching the stack; zero or several fall through to the stack.
                        if (count == 1) {
                            continue;
                        }
                    }

                    // Takes the next pending node from the stack; the loop ends once this yields
                    // null.
                    next = NodeUtils.pop(stack);
                }

            } else {
                // No draw node follows, so the coordinator's content is drawn instead.
                Coordinator coordinator = NodeUtils.requireCoordinator(node, 4);
                // When this node's self is the coordinator's tail, drawing moves to the wrapped
                // coordinator, which must be non-null.
                if (coordinator.tail() == modifierNode.self) {
                    coordinator = coordinator.wrapped;
                    Objects.requireNonNull(coordinator);
                }

                RenderLayer layer = scope.drawContext.layer;
                coordinator.drawLayer(canvas, layer);
            }
        }
    }

    @Override
    public final float getDensity() {
        DrawingScope scope = this.drawScope;
        
        float result = scope.getDensity();
        return result;
    }

    public final void drawContentWithLayer(DrawCanvas canvas, long size, Coordinator coordinator, DrawNode node, RenderLayer layer) {
        // The previous node is kept so that a nested call for a child leaves the parent installed
        // again when it returns.
        DrawNode previousNode = this.drawNode;
        this.drawNode = node;
        LayoutDirection direction = coordinator.layoutNode.layoutDirection;
        DrawingScope scope = this.drawScope;
        CanvasContext context = scope.drawContext;
        DrawingScope contextScope = context.scope;
        DrawState state = contextScope.params;
        // Each context value changed below is captured first so the finally block can restore the
        // exact earlier state.
        ScreenDensity previousDensity = state.density;
        LayoutDirection previousDirection = state.layoutDirection;
        DrawCanvas previousCanvas = context.getCanvas();
        long previousSize = context.getSize();
        RenderLayer previousLayer = context.layer;
        // Density is taken from the coordinator itself.
        context.setDensity(coordinator);
        context.setLayoutDirection(direction);
        context.setCanvas(canvas);
        context.setSize(size);
        context.layer = layer;
        // This save pairs with the restore in finally, so any transform or clip that node.draw
        // applies to the canvas is undone.
        canvas.save();

        // The context is restored even if draw throws; the node receives this object, so its
        // drawContent2 call finds it through drawNode.
        try {
            node.draw(this);
        } finally {
            canvas.restore();
            context.setDensity(previousDensity);
            context.setLayoutDirection(previousDirection);
            context.setCanvas(previousCanvas);
            context.setSize(previousSize);
            context.layer = previousLayer;
        }

        this.drawNode = previousNode;
    }

    @Override
    public final long getDrawSize() {
        DrawingScope scope = this.drawScope;
        
        long result = scope.getDrawSize();
        return result;
    }

    @Override
    public final float toPxFromSp(long value) {
        DrawingScope scope = this.drawScope;
        
        float result = scope.toPxFromSp(value);
        return result;
    }

    @Override
    public final void drawArcPart(long color, long first, long second, float alpha) {
        DrawingScope scope = this.drawScope;
        scope.drawArcPart(color, first, second, alpha);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        DrawingScope scope = this.drawScope;
        DrawState state = scope.params;
        LayoutDirection direction = state.layoutDirection;
        return direction;
    }

    @Override
    public final void drawImageScaled(DrawPath path, PaintBrush brush, float alpha, StrokeStyle style, int mode) {
        DrawingScope scope = this.drawScope;
        scope.drawImageScaled(path, brush, alpha, style, mode);
    }

    @Override
    public final void drawLineStyled(long first, long second, long third, float width, int mode) {
        DrawingScope scope = this.drawScope;
        scope.drawLineStyled(first, second, third, width, mode);
    }

    @Override
    public final float getFontScale() {
        DrawingScope scope = this.drawScope;
        
        float result = scope.getFontScale();
        return result;
    }

    @Override
    public final long toSpFromPx(float value) {
        DrawingScope scope = this.drawScope;
        
        long result = scope.toSpFromPx(value);
        return result;
    }

    @Override
    public final void drawCircleAt(float radius, long first, long second) {
        DrawingScope scope = this.drawScope;
        scope.drawCircleAt(radius, first, second);
    }

    @Override
    public final float toPxFromInt(int value) {
        DrawingScope scope = this.drawScope;
       
        float result = scope.toPxFromInt(value);
        return result;
    }

    @Override
    public final float pxToDp(float value) {
        // Computed from this object's density rather than forwarded: with density 2.5, 10 gives 4.
        float result = value / getDensity();
        return result;
    }

    @Override
    public final void drawRectAt(long first, long second, long third, long fourth) {
        DrawingScope scope = this.drawScope;
        scope.drawRectAt(first, second, third, fourth);
    }

    @Override
    public final void drawRoundedStroke(long color, float first, float second, long third, long fourth, StrokeStyle style) {
        DrawingScope scope = this.drawScope;
        scope.drawRoundedStroke(color, first, second, third, fourth, style);
    }

    @Override
    public final long toPxFromDp(float value) {
        DrawingScope scope = this.drawScope;
        
        long result = scope.toPxFromDp(value);
        return result;
    }

    @Override
    public final long toDpFromSize(long value) {
        DrawingScope scope = this.drawScope;
        
        long result = scope.toDpFromSize(value);
        return result;
    }

    @Override
    public final float dpToPx(float value) {
        // Inverse of pxToDp: density 2.5 times 4 gives 10.
        float result = getDensity() * value;
        return result;
    }
}
