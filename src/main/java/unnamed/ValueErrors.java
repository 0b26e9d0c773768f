package unnamed;

public final class ValueErrors {
    private ValueErrors() {
    }

    /** Throws a GeneralSecurityException of message followed by value (see Failures.raise). */
    public static void raiseFor(Object value, String message) {
        Failures.raise(value, message);
    }
}
