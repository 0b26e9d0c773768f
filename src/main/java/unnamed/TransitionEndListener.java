/*
 * When the animator ends, the insets animation's fraction is set to 1 before the end is
 * dispatched. Handlers called during dispatch therefore read the final fraction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/// Completes the animation and dispatches its end to the target view.
public final class TransitionEndListener extends AnimatorListenerAdapter {

    public final InsetsAnimation state;

    public final View target;

    public TransitionEndListener(InsetsAnimation animation, View view) {
        super();
        this.state = animation;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimation animation = this.state;
        animation.impl.setFraction(1.0f);
        InsetsAnimationDispatcher.dispatchOnEnd(animation, this.target);
    }
}
