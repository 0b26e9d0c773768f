// Part of the Compose stand-in: what a draw block draws into: a Canvas, the density and the size drawn, offsets and sizes packed as two float bits.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class DrawingScope {
    private final Canvas canvas;
    private final float density;
    private final long size;

    public DrawingScope(Canvas canvas, float density, float width, float height) {
        this.canvas = canvas;
        this.density = density;
        this.size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** The width in the high 32 bits, the height in the low, as raw float bits. */
    public long getSize() {
        return size;
    }

    public void drawLine(long color, long start, long end, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /** A pie slice (useCenter) or an arc of the oval filling the size, angles in degrees clockwise from 3 o'clock. */
    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        canvas.drawArc(0f, 0f, x(size), y(size), startAngle, sweepAngle, useCenter, paint);
    }

    public void drawCircle(long color, float radius, long center) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        canvas.drawCircle(x(center), y(center), radius, paint);
    }

    public void drawPath(Path path, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        canvas.drawPath(path, paint);
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
