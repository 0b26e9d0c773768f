package unnamed;

/** Wall-clock time. */
public final class DefaultClockConfig implements ClockConfig {
    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
