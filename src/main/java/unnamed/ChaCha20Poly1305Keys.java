/*
 * Holds the static serializers and parsers for ChaCha20-Poly1305 parameters and keys, plus
 * conversions between the Tink variant and the output prefix type. The static block builds all
 * four once, when the class is first loaded. Serializers are keyed by the Tink class, and parsers
 * by the type URL bytes. Each one wraps a SerializationFunction chosen by an integer code from 8
 * to 11.
 */
package unnamed;

import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters.Variant;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Keys {
    public static final ParametersSerializer parametersSerializer;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;
    public static final ParametersParser parametersParser;

    static {
        // One type URL keys both parsers, so parameters and keys of this type are matched by the
        // same URL bytes.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        Class parametersClass = com.google.crypto.tink.aead.ChaCha20Poly1305Parameters.class;
        SerializationFunction parametersSerializerFunction = new SerializationFunction(8);
        parametersSerializer = new ParametersSerializer(parametersClass, parametersSerializerFunction);
        SerializationFunction parametersParserFunction = new SerializationFunction(9);
        parametersParser = new ParametersParser(typeUrl, parametersParserFunction);
        Class keyClass = com.google.crypto.tink.aead.ChaCha20Poly1305Key.class;
        SerializationFunction keySerializerFunction = new SerializationFunction(10);
        keySerializer = new KeySerializer(keyClass, keySerializerFunction);
        SerializationFunction keyParserFunction = new SerializationFunction(11);
        keyParser = new KeyParser(typeUrl, keyParserFunction);
    }

    /**
     * Maps a variant to its output prefix type: TINK gives TINK, CRUNCHY gives CRUNCHY, NO_PREFIX gives RAW. Any
     * other variant goes to Failures.raise and, if that returns, yields null.
     */
    public static PrefixType toOutputPrefixType(Variant variant) {
        // The checks compare references against the constants. A null variant fails each of them
        // and reaches Failures.raise, just as an unknown variant does.
        if (Variant.TINK != variant) {
            if (Variant.CRUNCHY != variant) {
                if (Variant.NO_PREFIX == variant) {
                    return PrefixType.RAW;
                }
                Failures.raise(variant, "Unable to serialize variant: ");
                return null;
            }
            return PrefixType.CRUNCHY;
        }
        return PrefixType.TINK;
    }

    /**
     * Reverse mapping by ordinal: 1 gives Variant.TINK, both 2 and 4 give Variant.CRUNCHY, and 3 gives Variant.NO_PREFIX. Every
     * other ordinal throws.
     */
    public static Variant fromOutputPrefixType(PrefixType prefixType) throws GeneralSecurityException {
        // ordinal() is called on prefixType, so a null argument throws NullPointerException before
        // any mapping.
        int ordinal = prefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return Variant.NO_PREFIX;
                }
                // Ordinal 4 falls through to the CRUNCHY return it shares with ordinal 2. Ordinal
                // 0, or anything above 4, reaches the exception, whose message carries
                // prefixType.code().
                if (ordinal != 4) {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                }
            }
            return Variant.CRUNCHY;
        }
        return Variant.TINK;
    }
}
