package unnamed;

import android.view.View;

/** Sends a window insets animation's events through a view tree, as the platform does. */
public final class InsetsAnimationDispatcher {
    private InsetsAnimationDispatcher() {
    }

    /** The end of animation reaches view's callback and those of all the views below it. */
    public static void dispatchOnEnd(InsetsAnimation animation, View view) {
        view.dispatchWindowInsetsAnimationEnd(animation.impl);
    }
}
