package unnamed;

import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.AesSivParameters.Variant;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

/** Proto serialization entries for AES-SIV parameters and keys; the steps are SerializationFunction 28 to 31. */
public final class AesSivSerialization {
    public static final ParametersSerializer PARAMETERS_SERIALIZER =
            new ParametersSerializer(AesSivParameters.class, new SerializationFunction(28));
    public static final ParametersParser PARAMETERS_PARSER =
            new ParametersParser(Util.toBytesFromPrintableAscii(SerializationFunction.AES_SIV_URL), new SerializationFunction(29));
    public static final KeySerializer KEY_SERIALIZER = new KeySerializer(AesSivKey.class, new SerializationFunction(30));
    public static final KeyParser KEY_PARSER =
            new KeyParser(Util.toBytesFromPrintableAscii(SerializationFunction.AES_SIV_URL), new SerializationFunction(31));

    private AesSivSerialization() {
    }

    static OutputPrefixType toOutputPrefixType(Variant variant) throws GeneralSecurityException {
        if (variant == Variant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (variant == Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    /** A legacy prefix reads as crunchy; an unknown one is refused. */
    static Variant fromOutputPrefixType(OutputPrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return Variant.CRUNCHY;
            case RAW:
                return Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }
}
