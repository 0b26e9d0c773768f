package unnamed;

/** The clock that cooldowns and snapshots are timed by. */
public interface ClockConfig {
    long nowMillis();

    /** The least time between two histogram snapshots taken on screen-on. */
    default long getScreenOnSnapshotThrottleMs() {
        return 15L * 60L * 1000L;
    }
}
