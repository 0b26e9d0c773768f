package unnamed;

public final class FailureState extends Prioritized {
    public final Throwable exception;

    public FailureState(Throwable exception) {
        // A failure always carries Integer.MAX_VALUE, the largest priority an int allows.
        super(Integer.MAX_VALUE);
        this.exception = exception;
    }
}
