// Part of the Compose stand-in: the ramp of an edge auto-scroll: up over rampDuration from startTime, down over elapsed from lastTime (-1 while running).
package unnamed;

public final class AutoScrollState {
    public long startTime;
    public long lastTime;
    public long deltaTime;
    public int rampDuration;
    public int maxElapsed;
    public int elapsed;
    public float velocityX;
    public float velocityY;
    public float lastDelta;

    /** The ramp value at the given time: up to 0.5 while running, then on towards 1 while stopping. */
    public float interpolateAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (lastTime < 0 || time < lastTime) {
            return 0.5f * AutoScrollTouchListener.clamp((time - startTime) / (float) rampDuration, 0f, 1f);
        }
        return 1f - lastDelta + lastDelta * AutoScrollTouchListener.clamp((time - lastTime) / (float) elapsed, 0f, 1f);
    }
}
