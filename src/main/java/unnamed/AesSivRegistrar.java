/*
 * Registers AES-SIV deterministic AEAD support with the Tink registries when the class is
 * initialised, turning a GeneralSecurityException into ExceptionInInitializerError. The wrapper
 * and the legacy constructor are registered first, whatever the flags say. Serializers, parsers,
 * the primitive constructor, named parameters, key creation and derivation, and the legacy key
 * manager follow only when registration is not skipped and the FIPS check passes.
 */
package unnamed;

import com.google.crypto.tink.daead.AesSivParameters;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AesSivRegistrar {

  static {
    int configNameField = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
    try {
      registerAesSiv();
    } catch (GeneralSecurityException ex) {
      throw new ExceptionInInitializerError(ex);
    }
  }

  public static void registerAesSiv() throws GeneralSecurityException {
    PrimitiveRegistry.INSTANCE.registerWrapper(DaeadWrapperSetup.WRAPPER);
    PrimitiveRegistry.INSTANCE.registerConstructor(DaeadWrapperSetup.LEGACY_CONSTRUCTOR);

    // Returning here leaves only the wrapper and the legacy constructor registered.
    if (RegistrationFlags.skipRegistration()) {
      return;
    }
    // When the FIPS check fails, the failure goes through SecurityChecks.fail and nothing further
    // is registered.
    if (!FipsCompatibility.isCompatible(1)) {
      SecurityChecks.fail("Registering AES SIV is not supported in FIPS mode");
      return;
    }
    SerializationRegistry.INSTANCE.registerParametersSerializer(AesSivSerialization.PARAMETERS_SERIALIZER);
    SerializationRegistry.INSTANCE.registerParametersParser(AesSivSerialization.PARAMETERS_PARSER);
    SerializationRegistry.INSTANCE.registerKeySerializer(AesSivSerialization.KEY_SERIALIZER);
    SerializationRegistry.INSTANCE.registerKeyParser(AesSivSerialization.KEY_PARSER);
    PrimitiveRegistry.INSTANCE.registerConstructor(AesSivKeys.PRIMITIVE_CONSTRUCTOR);
    HashMap map = new HashMap<>();
    map.put("AES256_SIV", PredefinedParameters.AES256_SIV);
    AesSivParamsBuilder builder = AesSivParams.builder();
    // AES-SIV splits its key into two AES keys, so 64 bytes gives two 256-bit keys. NO_PREFIX
    // leaves ciphertexts without an output prefix, which is the raw variant.
    builder.setKeySizeBytes(64);
    builder.variant = AesSivParameters.Variant.NO_PREFIX;
    map.put("AES256_SIV_RAW", builder.build());
    ParametersRegistry.INSTANCE.putAll(Collections.unmodifiableMap(map));
    KeyCreationRegistry.INSTANCE.add(AesSivKeys.KEY_CREATOR, com.google.crypto.tink.daead.AesSivParameters.class);
    KeyDerivationRegistry.INSTANCE.add(AesSivKeys.KEY_DERIVER, com.google.crypto.tink.daead.AesSivParameters.class);
    LegacyKeyManagerRegistry.INSTANCE.register(AesSivKeys.KEY_MANAGER);
  }
}
