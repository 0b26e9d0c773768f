package unnamed;

/** A dispatcher that failed to take a task; cause is what it threw. */
public final class DispatchFailure extends RuntimeException {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
