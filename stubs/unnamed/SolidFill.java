// Part of the Compose stand-in: a fill of one colour.
package unnamed;

import android.graphics.Paint;

public class SolidFill extends PaintBrush {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    void applyTo(Paint paint) {
        paint.setColor(ColorValue.toArgb(color));
    }
}
