package unnamed;

import java.security.GeneralSecurityException;

public final class Failures {
    private Failures() {
    }

    /** Throws a GeneralSecurityException of message followed by value, from code that does not declare it. */
    public static void raise(Object value, String message) {
        Failures.<RuntimeException>sneakyThrow(new GeneralSecurityException(message + value));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
