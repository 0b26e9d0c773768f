// Part of the Compose stand-in: a stroke of a width, drawn instead of a fill.
package unnamed;

import android.graphics.Paint;

public final class StrokeStyle {
    public final float width;

    public StrokeStyle(float width) {
        this.width = width;
    }

    void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}
