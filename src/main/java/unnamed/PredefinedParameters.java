package unnamed;

import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;

/** Tink's predefined deterministic AEAD parameters. */
public final class PredefinedParameters {
    /** A 64-byte AES-SIV key with the Tink output prefix. */
    public static final AesSivParameters AES256_SIV = PredefinedDeterministicAeadParameters.AES256_SIV;

    private PredefinedParameters() {
    }
}
