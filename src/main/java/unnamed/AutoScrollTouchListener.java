/*
 * Scrolls a ListView automatically while a touch sits near its edges. Each press or move turns the
 * touch point into a signed speed per axis, based on how deep it lies inside an edge zone, and
 * stores both in scrollState. If no scroll is running and the list can still move vertically, it
 * starts an AutoScrollRunnable, either at once or after the tap timeout. Release or cancel calls
 * stepScroll. The listener never consumes events and does nothing while enabled is false.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.lang.reflect.Field;

public final class AutoScrollTouchListener implements View.OnTouchListener {

    /**
     * Each of these five arrays is indexed by axis, 0 for x and 1 for y, and is read by
     * computeScrollDelta.
     */
    public final float[] maxAcceleration;
    public final float[] minAcceleration;
    public final float[] accelerationScale;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final int edgeMode;
    public boolean enabled;

    public final int activationDelay;
    public final ListView host;
    public final ListView scrollable;

    public AutoScrollRunnable scrollRunnable;

    public final AutoScrollState scrollState;
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator;

    public boolean scrolling;
    public boolean scrollDeferred;
    public boolean touchActive;
    public boolean scrollStarted;

    public AutoScrollTouchListener(ListView scrollable) {
        AutoScrollState state = new AutoScrollState();
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1L;
        state.deltaTime = 0L;
        scrollState = state;
        interpolator = new AccelerateInterpolator();
        minVelocity = new float[] { 0.0f, 0.0f };
        maxVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        accelerationScale = new float[] { 0.0f, 0.0f };
        minAcceleration = new float[] { 0.0f, 0.0f };
        maxAcceleration = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        host = scrollable;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Density scaling rounds to the nearest pixel: at density 2.0, 1575 × 2 + 0.5 gives 3150
        // and 315 × 2 + 0.5 gives 630, so the limits below become 3.15 and 0.63 per axis.
        int velocityDp = (int) ((1575.0f * density) + 0.5f);
        int accelDp = (int) ((density * 315.0f) + 0.5f);
        AutoScrollTouchListener autoScrollTouchListener = this;
        autoScrollTouchListener.maxAcceleration[0] = ((float) velocityDp) / 1000.0f;
        autoScrollTouchListener.maxAcceleration[1] = ((float) velocityDp) / 1000.0f;
        autoScrollTouchListener.minAcceleration[0] = ((float) accelDp) / 1000.0f;
        autoScrollTouchListener.minAcceleration[1] = ((float) accelDp) / 1000.0f;
        edgeMode = 1;
        autoScrollTouchListener.maxVelocity[0] = Float.MAX_VALUE;
        autoScrollTouchListener.maxVelocity[1] = Float.MAX_VALUE;
        // With minVelocity at 0.2 the edge zone is a fifth of the view size, and accelerationScale
        // 0.001 later scales the strength by the host size.
        autoScrollTouchListener.minVelocity[0] = 0.2f;
        autoScrollTouchListener.minVelocity[1] = 0.2f;
        autoScrollTouchListener.accelerationScale[0] = 0.001f;
        autoScrollTouchListener.accelerationScale[1] = 0.001f;
        // The first start in a gesture therefore waits one tap timeout before the runnable runs.
        activationDelay = tapTimeout;
        scrollState.rampDuration = 500;
        scrollState.maxElapsed = 500;
        // host and scrollable refer to the same list: one supplies sizes and posts the runnable,
        // the other answers the direction checks.
        this.scrollable = scrollable;
    }

    public final boolean canScrollInDirection() {

        // Only the vertical speed decides. Dividing by its absolute value gives +1 or -1, and a
        // zero speed gives 0/0 = NaN, which casts to 0 and returns false.
        int dy = (int) (scrollState.velocityY / Math.abs(scrollState.velocityY));
        Math.abs(scrollState.velocityX);
        if (dy == 0)
            return false;
        int count = scrollable.getCount();
        // An empty adapter cannot scroll either way.
        if (count == 0)
            return false;
        int childCount = scrollable.getChildCount();
        int first = scrollable.getFirstVisiblePosition();
        // Downward needs an item past the last visible one or a last child reaching below the
        // bottom; upward needs a hidden item above or a first child cut off at the top.
        return dy > 0
                ? first + childCount < count || scrollable.getChildAt(childCount - 1).getBottom() > scrollable.getHeight()
                : dy < 0 && (first > 0 || scrollable.getChildAt(0).getTop() < 0);
    }

    /**
     * coordinate is the touch coordinate, viewSize the view size, hostSize the host size and axis the axis (0 = x, 1 = y).
     * Example: width 500 gives an edge zone of 0.2 × 500 = 100. At x = 20 the near edge gives 0.8
     * and the far edge 0, so the difference is -0.8. The interpolator gives 0.64. With host width
     * 500 the scale is 0.5, so the product is 0.32, clamped up to 0.63 at density 2.0, and the
     * result is -0.63.
     */
    public final float computeScrollDelta(float coordinate, float viewSize, float hostSize, int axis) {
        // The edge zone is minVelocity times the view size, kept between 0 and maxVelocity.
        float maxVal = minVelocity[axis] * viewSize;
        float minVal = 0.0f;
        float clamped = clamp(maxVal, minVal, maxVelocity[axis]);
        float computeEdgeValue = computeEdgeValue(coordinate, clamped);
        // Depth into the far edge minus depth into the near edge: near the start the result is
        // negative, near the end positive, and in the middle both are 0.
        float computeEdgeValue2 = computeEdgeValue(viewSize - coordinate, clamped) - computeEdgeValue;
        float strength;
        if (computeEdgeValue2 < minVal) {
            strength = clamp(-this.interpolator.getInterpolation(-computeEdgeValue2), -1.0f, 1.0f);
        } else if (!(computeEdgeValue2 > minVal)) {
            strength = minVal;
        } else {
            // Trace at the far edge: y = 480 in a view 500 high gives near 0 and far 1 − 20/100 =
            // 0.8, so strength 0.64; with host height 500 at density 2.0, 0.32 is clamped up to
            // +0.63.
            strength = clamp(this.interpolator.getInterpolation(computeEdgeValue2), -1.0f, 1.0f);
        }
        if (strength == 0.0f) {
            return 0.0f;
        }
        // The magnitude is clamped to the minAcceleration and maxAcceleration bounds and the sign
        // put back, so any nonzero strength yields at least the lower bound.
        float scaled = accelerationScale[axis] * hostSize;
        if (strength > 0.0f) {
            return clamp(strength * scaled, minAcceleration[axis], maxAcceleration[axis]);
        }
        return -clamp(-strength * scaled, minAcceleration[axis], maxAcceleration[axis]);
    }

    public final float computeEdgeValue(float coordinate, float edgeSize) {
        // A zero edge size returns 0, which also keeps it from being a divisor.
        if (edgeSize != 0.0f) {
            int i = edgeMode;
            if (i != 0 && i != 1) {
                if (i == 2 && coordinate < 0.0f) {
                    return coordinate / -edgeSize;
                }
            } else if (coordinate < edgeSize) {
                if (coordinate >= 0.0f) {
                    return 1.0f - (coordinate / edgeSize);
                }
                // A touch outside the view keeps full strength only in mode 1 while a scroll is
                // running; otherwise it gives 0.
                if (scrolling && edgeMode == 1) {
                    return 1.0f;
                }
            }
        }
        return 0.0f;
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        return value < min ? min : value;
    }

    public final void stepScroll() {
        // Once a scroll has started this only clears the scrolling flag; otherwise it records the
        // elapsed time, clamped to 0 through maxElapsed, and the interpolated delta at the current
        // animation time.
        if (scrollStarted) {
            scrolling = false;
        } else {
            long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            int i = (int) (currentTimeMillis - scrollState.startTime);
            if (i > scrollState.maxElapsed) {
                i = scrollState.maxElapsed;
            } else if (i < 0) {
                i = 0;
            }
            scrollState.elapsed = i;
            scrollState.lastDelta = scrollState.interpolateAt(currentTimeMillis);
            scrollState.lastTime = currentTimeMillis;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (enabled) {
            int actionMasked = motionEvent.getActionMasked();
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                    this.touchActive = true;
                    // A new press clears scrollDeferred, so the first start in this gesture
                    // honours the activation delay.
                    scrollDeferred = false;
                    // fall through: a press is handled like a move
                case MotionEvent.ACTION_MOVE:
                    float x = motionEvent.getX();
                    float velX = computeScrollDelta(x, (float) view.getWidth(), (float) host.getWidth(), 0);
                    float y = motionEvent.getY();
                    float velY = computeScrollDelta(y, (float) view.getHeight(), (float) host.getHeight(), 1);
                    scrollState.velocityX = velX;
                    scrollState.velocityY = velY;
                    if (!scrolling && canScrollInDirection()) {
                        // Made once and reused for every later start.
                        if (this.scrollRunnable == null)
                            this.scrollRunnable = new AutoScrollRunnable(1, this);
                        scrolling = true;
                        scrollStarted = true;
                        // Runs at once when the delay is 0 or a start already happened in this
                        // gesture; otherwise it is posted on the host's animation timeline after
                        // the delay.
                        if (scrollDeferred || activationDelay <= 0) {
                            scrollRunnable.run();
                        } else {
                            AutoScrollRunnable autoScrollRunnable = this.scrollRunnable;
                            host.postOnAnimationDelayed(autoScrollRunnable, activationDelay);
                        }
                        // Later starts in the same gesture skip the delay.
                        scrollDeferred = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    stepScroll();
                    break;
            }
        }
        // Returning false lets the list handle the same events itself.
        return false;
    }
}
