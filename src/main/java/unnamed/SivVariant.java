package unnamed;

import com.google.crypto.tink.daead.AesSivParameters;

/** Tink's AES-SIV variants (a final class, so held) under the name AesSivRegistrar gives them. */
public final class SivVariant {
    public static final AesSivParameters.Variant NO_PREFIX = AesSivParameters.Variant.NO_PREFIX;

    private SivVariant() {
    }
}
