// Part of the Compose stand-in: a colour filter an image is drawn through.
package unnamed;

import android.graphics.ColorFilter;

public final class ColorTint {
    public final ColorFilter filter;

    public ColorTint(ColorFilter filter) {
        this.filter = filter;
    }
}
