/*
 * Holds the four Tink serialization objects for XAES-GCM parameters and keys, built once in the
 * static initializer, and converts between a parameters variant and an output prefix type. The two
 * serializers are keyed by class, while both parsers share one type URL, so a key and its
 * parameters are found under the same identifier.
 */
package unnamed;

import com.google.crypto.tink.aead.XAesGcmParameters.Variant;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

public abstract class AeadKeyRegistry {

    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        // Shared by both parsers below, so parameters and keys are matched through the same type
        // URL bytes.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XAesGcmKey");
        SerializationFunction parametersSerializerFunction = new SerializationFunction(4);
        parametersSerializer = new ParametersSerializer(com.google.crypto.tink.aead.XAesGcmParameters.class, parametersSerializerFunction);
        SerializationFunction parametersParserFunction = new SerializationFunction(5);
        parametersParser = new ParametersParser(typeUrl, parametersParserFunction);
        SerializationFunction keySerializerFunction = new SerializationFunction(6);
        keySerializer = new KeySerializer(com.google.crypto.tink.aead.XAesGcmKey.class, keySerializerFunction);
        SerializationFunction keyParserFunction = new SerializationFunction(7);
        keyParser = new KeyParser(typeUrl, keyParserFunction);
    }

    /**
     * TINK maps to TINK and NO_PREFIX to RAW; any other variant, null included, goes to
     * Failures.raise, and null is returned only if that call returns.
     */
    public static PrefixType toOutputPrefixType(Variant variant) {
        if (variant == Variant.TINK) {
            return PrefixType.TINK;
        }
        if (variant == Variant.NO_PREFIX) {
            return PrefixType.RAW;
        }
        Failures.raise(variant, "Unable to serialize variant: ");
        return null;
    }

    /**
     * Chooses by the enum's ordinal position: ordinal 1 gives TINK, ordinal 3 gives NO_PREFIX, and
     * any other value throws with the prefix type's code, so reordering the PrefixType constants
     * changes this mapping.
     */
    public static Variant fromOutputPrefixType(PrefixType prefixType) throws GeneralSecurityException {
        int ordinal = prefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 3) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
            }
            return Variant.NO_PREFIX;
        }
        return Variant.TINK;
    }
}
