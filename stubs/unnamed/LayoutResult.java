// Part of the Compose stand-in: a measured size and the block that places the children.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutResult {
    public final int width;
    public final int height;
    public final Function1 placement;
    /** A surface the node is drawn on (0 for none): its colour (ARGB) and corner radius in dp. */
    final int surfaceColor;
    final float surfaceRadius;

    LayoutResult(int width, int height, Function1 placement) {
        this(width, height, placement, 0, 0f);
    }

    LayoutResult(int width, int height, Function1 placement, int surfaceColor, float surfaceRadius) {
        this.width = width;
        this.height = height;
        this.placement = placement;
        this.surfaceColor = surfaceColor;
        this.surfaceRadius = surfaceRadius;
    }
}
