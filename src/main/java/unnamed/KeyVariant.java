package unnamed;

import com.google.crypto.tink.aead.XAesGcmParameters;

/** Tink's X-AES-GCM variant (a final class, so held) under the name AeadKeyRegistry gives it. */
public final class KeyVariant {
    public static final KeyVariant TINK = new KeyVariant(XAesGcmParameters.Variant.TINK);
    public static final KeyVariant NO_PREFIX = new KeyVariant(XAesGcmParameters.Variant.NO_PREFIX);

    public final XAesGcmParameters.Variant variant;

    private KeyVariant(XAesGcmParameters.Variant variant) {
        this.variant = variant;
    }

    public static KeyVariant of(XAesGcmParameters.Variant variant) {
        return variant == XAesGcmParameters.Variant.TINK ? TINK : variant == XAesGcmParameters.Variant.NO_PREFIX ? NO_PREFIX : null;
    }

    @Override
    public String toString() {
        return variant.toString();
    }
}
