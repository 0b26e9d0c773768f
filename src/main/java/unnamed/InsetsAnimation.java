package unnamed;

import android.view.WindowInsetsAnimation;

/** A window insets animation as the app's compat code holds it: the platform's animation does the work. */
public final class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
