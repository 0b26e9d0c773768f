package unnamed;

import com.google.crypto.tink.daead.AesSivParameters;
import java.security.GeneralSecurityException;

/** Collects an AES-SIV key size and variant; build hands them to Tink's builder, which checks them. */
public final class AesSivParamsBuilder {
    private int keySizeBytes;
    /** Left null, Tink's default variant is used. */
    public AesSivParameters.Variant variant;

    public AesSivParamsBuilder setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
        return this;
    }

    public AesSivParameters build() throws GeneralSecurityException {
        AesSivParameters.Builder builder = AesSivParameters.builder().setKeySizeBytes(keySizeBytes);
        if (variant != null) {
            builder.setVariant(variant);
        }
        return builder.build();
    }
}
