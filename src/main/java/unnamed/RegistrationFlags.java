package unnamed;

import com.google.crypto.tink.config.TinkFips;

/** Whether a key type's registration is skipped: in Tink's FIPS-only mode only FIPS algorithms are registered. */
public final class RegistrationFlags {
    private RegistrationFlags() {
    }

    public static boolean skipRegistration() {
        return TinkFips.useOnlyFips();
    }
}
