// Part of the Compose stand-in: what a draw block draws into: a Canvas, the density and the size drawn, offsets and sizes packed as two float bits.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/** The canvas, density, direction and size live in params; drawContext swaps them (DrawContentScope draws each node in its own). */
public class DrawingScope implements ContentDrawer {
    public final DrawState params = new DrawState();
    public final CanvasContext drawContext = new CanvasContext(this);

    public DrawingScope(Canvas canvas, float density, float width, float height) {
        params.canvas = new DrawCanvas(canvas);
        params.density = new LayoutScope(density);
        params.size = pack(width, height);
    }

    DrawingScope() {
    }

    public float toPx(float dp) {
        return dpToPx(dp);
    }

    /** The width in the high 32 bits, the height in the low, as raw float bits. */
    public long getSize() {
        return params.size;
    }

    @Override
    public CanvasContext getDrawContext() {
        return drawContext;
    }

    @Override
    public long getDrawSize() {
        return params.size;
    }

    @Override
    public long getPackedSize() {
        return params.size;
    }

    @Override
    public float getDensity() {
        return params.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return params.density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return params.layoutDirection;
    }

    @Override
    public float dpToPx(float dp) {
        return dp * getDensity();
    }

    @Override
    public float pxToDp(float px) {
        return px / getDensity();
    }

    @Override
    public int roundToPx(float dp) {
        return Math.round(dpToPx(dp));
    }

    /** A whole number of dp in px. */
    @Override
    public float toPxFromInt(int dp) {
        return dpToPx(dp);
    }

    /** An sp value (its float bits in the low half) in dp. */
    @Override
    public float spToDp(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    @Override
    public float toPxFromSp(long sp) {
        return dpToPx(spToDp(sp));
    }

    /** px as an sp value (the sp type bit above the float bits). */
    @Override
    public long toSpFromPx(float px) {
        return 1L << 32 | Float.floatToRawIntBits(pxToDp(px) / getFontScale()) & 0xffffffffL;
    }

    /** dp as an sp value, through px. */
    @Override
    public long toPxFromDp(float dp) {
        return toSpFromPx(dpToPx(dp));
    }

    /** A size in px as a size in dp. */
    @Override
    public long toDpFromPx(long size) {
        return pack(pxToDp(x(size)), pxToDp(y(size)));
    }

    /** A size in dp as a size in px. */
    @Override
    public long toDpFromSize(long size) {
        return pack(dpToPx(x(size)), dpToPx(y(size)));
    }

    public void drawLine(long color, long start, long end, float strokeWidth) {
        drawLineStyled(color, start, end, strokeWidth, 0);
    }

    /** A line with a cap: 0 butt, 1 round, 2 square. */
    @Override
    public void drawLineStyled(long color, long start, long end, float strokeWidth, int cap) {
        Paint paint = paint(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        canvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /** A pie slice (useCenter) or an arc of the oval filling the size, angles in degrees clockwise from 3 o'clock. */
    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter) {
        canvas().drawArc(0f, 0f, x(params.size), y(params.size), startAngle, sweepAngle, useCenter, paint(color));
    }

    /** The oval filling a rectangle at topLeft of size, with alpha. */
    @Override
    public void drawArcPart(long color, long topLeft, long size, float alpha) {
        Paint paint = paint(color);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        canvas().drawOval(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint);
    }

    public void drawCircle(long color, float radius, long center) {
        canvas().drawCircle(x(center), y(center), radius, paint(color));
    }

    @Override
    public void drawCircleAt(float radius, long color, long center) {
        drawCircle(color, radius, center);
    }

    /** A filled rectangle at topLeft of size, its corners rounded by the packed x and y radii. */
    @Override
    public void drawRectAt(long color, long topLeft, long size, long cornerRadius) {
        canvas().drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), x(cornerRadius), y(cornerRadius), paint(color));
    }

    /** A rectangle at topLeft of size with corners of radii rx, ry, stroked by style (filled when it is null). */
    @Override
    public void drawRoundedStroke(long color, float rx, float ry, long topLeft, long size, StrokeStyle style) {
        Paint paint = paint(color);
        if (style != null) {
            style.applyTo(paint);
        }
        canvas().drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), rx, ry, paint);
    }

    public void drawPath(Path path, long color) {
        canvas().drawPath(path, paint(color));
    }

    @Override
    public void drawPathOffset(DrawPath path, long color) {
        drawPath(path.path, color);
    }

    /** A path painted by brush with alpha, stroked by style (filled when it is null), in blend mode (Android's BlendMode order). */
    @Override
    public void drawImageScaled(DrawPath path, PaintBrush brush, float alpha, StrokeStyle style, int blendMode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        if (style != null) {
            style.applyTo(paint);
        }
        paint.setBlendMode(BlendMode.values()[blendMode]);
        canvas().drawPath(path.path, paint);
    }

    /** The part of image at srcOffset of srcSize (ints packed), drawn at dstOffset (ints packed) at the same size. */
    @Override
    public void drawBitmapPart(BitmapImage image, long srcOffset, long srcSize, long dstOffset, float alpha, ColorTint tint, int blendMode) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(255 * alpha));
        if (tint != null) {
            paint.setColorFilter(tint.filter);
        }
        paint.setBlendMode(BlendMode.values()[blendMode]);
        int left = (int) (srcOffset >> 32);
        int top = (int) srcOffset;
        int width = (int) (srcSize >> 32);
        int height = (int) srcSize;
        int dstLeft = (int) (dstOffset >> 32);
        int dstTop = (int) dstOffset;
        Bitmap bitmap = image.bitmap;
        canvas().drawBitmap(bitmap, new Rect(left, top, left + width, top + height), new Rect(dstLeft, dstTop, dstLeft + width, dstTop + height), paint);
    }

    private Canvas canvas() {
        return params.canvas.canvas;
    }

    private static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        return paint;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
