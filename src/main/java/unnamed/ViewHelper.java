/*
 * Stateless singleton that switches off forced dark rendering for a given view.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {

    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void applyView(View view) {
        GraphicsCompat.disableForceDark(view);
    }
}
