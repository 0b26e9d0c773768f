package unnamed;

/**
 * A state record with a timeout in milliseconds and a handle.
 */
public final class TimedState extends StateRecord {
    public long timeoutMillis;
    public StateHandle handle;
}
