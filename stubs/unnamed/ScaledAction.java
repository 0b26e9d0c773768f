// Part of the Compose stand-in: the shadow of a drag started from a composed view: the given size (in pixels), drawn by a
// draw block through a DrawingScope at the view's density.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class ScaledAction extends View.DragShadowBuilder {
    private final DisplayScale scale;
    private final long size;
    private final SuspendAction draw;

    public ScaledAction(DisplayScale scale, long size, SuspendAction draw) {
        this.scale = scale;
        this.size = size;
        this.draw = draw;
    }

    private float width() {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private float height() {
        return Float.intBitsToFloat((int) size);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        outShadowSize.set((int) Math.ceil(width()), (int) Math.ceil(height()));
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        draw.invoke(new DrawingScope(canvas, scale.density, width(), height()));
    }
}
