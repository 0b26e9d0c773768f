// Part of the Compose stand-in: one frame of an edge auto-scroll, scrolling the list by the ramped velocity and posting itself again until the ramp ends.
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

public final class AutoScrollRunnable implements Runnable {
    public final int kind;
    public final AutoScrollTouchListener listener;

    public AutoScrollRunnable(int kind, AutoScrollTouchListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        AutoScrollTouchListener listener = this.listener;
        if (!listener.scrolling) {
            return;
        }
        AutoScrollState state = listener.scrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        if (listener.scrollStarted) {
            listener.scrollStarted = false;
            state.startTime = now;
            state.lastTime = -1L;
            state.deltaTime = now;
            state.lastDelta = 0.5f;
        }
        boolean finished = state.lastTime > 0 && now > state.lastTime + state.elapsed;
        if (finished || !listener.canScrollInDirection()) {
            listener.scrolling = false;
            return;
        }
        if (listener.touchActive) {
            // The list stops tracking the finger once it scrolls by itself.
            listener.touchActive = false;
            long time = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            listener.scrollable.onTouchEvent(cancel);
            cancel.recycle();
        }
        float value = state.interpolateAt(now);
        float scale = -4f * value * value + 4f * value;
        long elapsed = now - state.deltaTime;
        state.deltaTime = now;
        listener.scrollable.scrollListBy((int) (elapsed * scale * state.velocityY));
        listener.host.postOnAnimation(this);
    }
}
