package unnamed;

public final class x40 {
    private x40() {
    }

    /** Throws a GeneralSecurityException of message followed by value (see Failures.raise). */
    public static void t(Object value, String message) {
        Failures.raise(value, message);
    }
}
