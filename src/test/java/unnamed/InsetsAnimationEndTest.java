/*
 * Checks that when TransitionEndListener's animator ends, it ends a platform insets animation for
 * the views below the given parent. The child's callback records each animation it is told has
 * ended, and the test expects exactly one call. That call must receive the same animation object,
 * at interpolated fraction 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsAnimationEndTest {
    @Test
    public void animatorEndFinishesTheInsetsAnimationAndTellsTheViewsBelow() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        List<Float> endedAt = new ArrayList<>();
        WindowInsetsAnimation animation = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200);
        child.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
            @Override
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
                return insets;
            }

            @Override
            public void onEnd(WindowInsetsAnimation ended) {
                assertSame(animation, ended);
                endedAt.add(ended.getInterpolatedFraction());
            }
        });
        // Passes null as the animator, so the end is driven directly rather than by running an
        // animator.
        new TransitionEndListener(new InsetsAnimation(animation), parent).onAnimationEnd(null);
        assertEquals(List.of(1f), endedAt);
    }
}
