package unnamed;

import com.google.crypto.tink.proto.RegistryConfig;

/** Tink's RegistryConfig proto message, whose field number AesSivRegistrar reads as it loads. */
public final class ConfigMessage {
    public static final int CONFIG_NAME_FIELD_NUMBER = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;

    private ConfigMessage() {
    }
}
