package unnamed;

/** A failed result, holding what was thrown (as kotlin.Result keeps a failure). */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
