// Part of the Compose stand-in: what paints a shape (SolidFill is one).
package unnamed;

import android.graphics.Paint;

public abstract class PaintBrush {
    abstract void applyTo(Paint paint);
}
