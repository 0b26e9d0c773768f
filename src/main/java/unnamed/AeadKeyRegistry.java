package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serializers and parsers that map XAesGcm parameters and keys to and from the typeUrl form.
 */
public abstract class AeadKeyRegistry {

    public static final ClassSerializer keyManager;
    public static final UrlParser keyTemplate;
    public static final ClassKeySerializer keyFactory;
    public static final UrlKeyParser keyTemplateFactory;

    static {
        ByteSequence typeUrl = ByteSequences.fromString("type.googleapis.com/google.crypto.tink.XAesGcmKey");
        ConversionFunction parametersSerializer = new ConversionFunction(4);
        keyManager = new ClassSerializer(com.google.crypto.tink.aead.XAesGcmParameters.class, parametersSerializer);
        ConversionFunction parametersParser = new ConversionFunction(5);
        keyTemplate = new UrlParser(typeUrl, parametersParser);
        ConversionFunction keySerializer = new ConversionFunction(6);
        keyFactory = new ClassKeySerializer(com.google.crypto.tink.aead.XAesGcmKey.class, keySerializer);
        ConversionFunction keyParser = new ConversionFunction(7);
        keyTemplateFactory = new UrlKeyParser(typeUrl, keyParser);
    }

    /**
     * Only the TINK and NO_PREFIX variants can be serialized. Any other variant is raised as an
     * error.
     */
    public static PrefixType toOutputPrefixType(KeyVariant variant) {
        if (variant == KeyVariant.TINK) {
            return PrefixType.TINK;
        }
        if (variant == KeyVariant.NO_PREFIX) {
            return PrefixType.RAW;
        }
        ValueErrors.raiseFor(variant, "Unable to serialize variant: ");
        return null;
    }

    public static KeyVariant fromOutputPrefixType(PrefixType prefixType) throws GeneralSecurityException {
        int ordinal = prefixType.ordinal();
        // Ordinal 1 maps to TINK and ordinal 3 to NO_PREFIX; every other prefix type throws with
        // its code.
        if (ordinal != 1) {
            if (ordinal != 3) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
            }
            return KeyVariant.NO_PREFIX;
        }
        return KeyVariant.TINK;
    }
}
