package unnamed;

import java.security.GeneralSecurityException;

/** Refuses an operation that Tink's security settings forbid. */
public final class SecurityChecks {
    private SecurityChecks() {
    }

    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
