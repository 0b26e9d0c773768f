package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.subtle.AesSiv;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** How AES-SIV keys are made, derived and turned into a DeterministicAead (Tink's AesSiv does the cipher). */
public final class AesSivKeys {
    public static final PrimitiveConstructor<AesSivKey, DeterministicAead> PRIMITIVE_CONSTRUCTOR =
            PrimitiveConstructor.create(AesSiv::create, AesSivKey.class, DeterministicAead.class);

    public static final MutableKeyCreationRegistry.KeyCreator<AesSivParameters> KEY_CREATOR = (parameters, idRequirement) -> {
        checkKeySize(parameters);
        return AesSivKey.builder().setParameters(parameters).setIdRequirement(idRequirement)
                .setKeyBytes(SecretBytes.randomBytes(parameters.getKeySizeBytes())).build();
    };

    public static final MutableKeyDerivationRegistry.InsecureKeyCreator<AesSivParameters> KEY_DERIVER =
            (parameters, randomness, idRequirement, access) -> {
                checkKeySize(parameters);
                return AesSivKey.builder().setParameters(parameters).setIdRequirement(idRequirement)
                        .setKeyBytes(Util.readIntoSecretBytes(randomness, parameters.getKeySizeBytes(), access)).build();
            };

    /** Serves AES-SIV keys by type URL to Tink's older API; the registries above do the work. */
    public static final KeyManager<DeterministicAead> KEY_MANAGER = LegacyKeyManagerImpl.create(SerializationFunction.AES_SIV_URL,
            DeterministicAead.class, KeyMaterialType.SYMMETRIC, com.google.crypto.tink.proto.AesSivKey.parser());

    private AesSivKeys() {
    }

    /** Only 64-byte keys (two AES-256 keys) are made here. */
    private static void checkKeySize(AesSivParameters parameters) throws GeneralSecurityException {
        if (parameters.getKeySizeBytes() != 64) {
            throw new InvalidAlgorithmParameterException(
                    "invalid key size: " + parameters.getKeySizeBytes() + ". Valid keys must have 64 bytes.");
        }
    }
}
