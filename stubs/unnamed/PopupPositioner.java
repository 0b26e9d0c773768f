// Part of the Compose stand-in: makes the popup shown over a view.
package unnamed;

import android.view.View;

public interface PopupPositioner {
    PositionProvider create(View view, ScreenDensity density);
}
