package unnamed;

/** The clock that cooldowns and snapshots are timed by. */
public interface ClockConfig {
    long nowMillis();
}
