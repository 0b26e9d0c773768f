/*
 * Draw callback for a DrawingScope that builds the line's endpoints as packed longs and takes the
 * stroke from height in pixels. For a height of 6 px, the line runs from (0, 3) to (width, 3) with
 * stroke 6.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws a full-width line through the vertical middle of the given height, as thick as that height.
 */
public final class RotatedOffsetDraw implements SuspendAction {

    public final float height;

    public final long color;

    public RotatedOffsetDraw(float height, long color) {
        this.height = height;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope ctx = (DrawingScope) scope;
        float strokeWidth = ctx.toPx(height);
        float startY = ctx.toPx(height) / 2.0f;
        // Offsets pack x in the upper 32 bits and y in the lower 32 bits, both as float bits.
        // Masking y keeps its sign extension from overwriting x.
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (ctx.getSize() >> 32));
        float endY = ctx.toPx(height) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        ctx.drawLine(this.color, start, end, strokeWidth);
        return Unit.INSTANCE;
    }
}
