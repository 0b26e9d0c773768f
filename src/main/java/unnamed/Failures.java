package unnamed;

import java.security.GeneralSecurityException;

public final class Failures {
    private Failures() {
    }

    /** Throws a GeneralSecurityException of message followed by value, from code that does not declare it. */
    public static void raise(Object value, String message) {
        Failures.<RuntimeException>sneakyThrow(new GeneralSecurityException(message + value));
    }

    /** A lambda class was called with arguments it does not take. */
    public static void unexpectedCall() {
        throw new IllegalArgumentException("unexpected arguments");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
