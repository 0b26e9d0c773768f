/*
 * Registers how AES-GCM-SIV parameters and keys are turned into and out of their proto form, and
 * maps between the output prefix type and the parameters' variant. A static block builds four
 * entries once. The two serializers are keyed by Java class and the two parsers by one shared type
 * URL, and each entry wraps a SerializationFunction picked by a number. toOutputPrefixType handles
 * three variants, while fromOutputPrefixType works on the enum's ordinal.
 */
package unnamed;

import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

/// Proto serialization entries for AES-GCM-SIV parameters and keys.
public abstract class AesGcmSivProtoSerialization {

    public static final ParametersSerializer parametersSerializer;

    public static final ParametersParser keySerializer;

    public static final KeySerializer parametersKeyParser;

    public static final KeyParser keyParser;

    public static OutputPrefixType toOutputPrefixType(Variant variant) {
        // The constant comes first in each comparison, so a null variant does not throw here. It
        // falls through to Failures.raise, and null is returned only if that call comes back.
        if (Variant.TINK == variant) {
            return OutputPrefixType.TINK;
        }
        if (Variant.CRUNCHY == variant) {
            return OutputPrefixType.CRUNCHY;
        }
        if (Variant.NO_PREFIX == variant) {
            return OutputPrefixType.RAW;
        }
        Failures.raise(variant, "Unable to serialize variant: ");
        return null;
    }

    static {
        // The type URL is converted from printable ASCII to Bytes once and is used by both the
        // parameters parser and the key parser.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        ParametersSerializer serializer = new ParametersSerializer(AesGcmSivParameters.class, new SerializationFunction(24));
        parametersSerializer = serializer;
        ParametersParser parser = new ParametersParser(typeUrl, new SerializationFunction(25));
        keySerializer = parser;
        KeySerializer keySerializerEntry = new KeySerializer(AesGcmSivKey.class, new SerializationFunction(26));
        parametersKeyParser = keySerializerEntry;
        KeyParser keyParserEntry = new KeyParser(typeUrl, new SerializationFunction(27));
        keyParser = keyParserEntry;
    }

    public static Variant fromOutputPrefixType(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        // Ordinal 1 gives TINK, ordinals 2 and 4 both give CRUNCHY, and ordinal 3 gives NO_PREFIX.
        // Any other ordinal throws, and the message carries the proto number rather than the
        // ordinal.
        int ordinal = outputPrefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return Variant.NO_PREFIX;
                }
                if (ordinal != 4) {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                }
            }
            return Variant.CRUNCHY;
        }
        return Variant.TINK;
    }
}
