package unnamed;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Keys {
    public static final vu1 parametersSerializer;
    public static final k11 keySerializer;
    public static final i11 keyParser;
    public static final tu1 parametersParser;

    static {
        // The parameters parser and the key parser share this type URL.
        uo typeUrl = z23.c("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        Class parametersClass = com.google.crypto.tink.aead.ChaCha20Poly1305Parameters.class;
        h7 parametersSerializerFunction = new h7(8);
        parametersSerializer = new vu1(parametersClass, parametersSerializerFunction);
        h7 parametersParserFunction = new h7(9);
        parametersParser = new tu1(typeUrl, parametersParserFunction);
        Class keyClass = com.google.crypto.tink.aead.ChaCha20Poly1305Key.class;
        h7 keySerializerFunction = new h7(10);
        keySerializer = new k11(keyClass, keySerializerFunction);
        h7 keyParserFunction = new h7(11);
        keyParser = new i11(typeUrl, keyParserFunction);
    }

    /**
     * Maps a variant to its output prefix type: B gives TINK, C gives CRUNCHY, D gives RAW. Any
     * other variant goes to x40.t and, if that returns, yields null.
     */
    public static PrefixType toOutputPrefixType(t4 variant) {
        if (t4.B != variant) {
            if (t4.C != variant) {
                if (t4.D == variant) {
                    return PrefixType.RAW;
                }
                x40.t(variant, "Unable to serialize variant: ");
                return null;
            }
            return PrefixType.CRUNCHY;
        }
        return PrefixType.TINK;
    }

    /**
     * Reverse mapping by ordinal: 1 gives t4.B, both 2 and 4 give t4.C, and 3 gives t4.D. Every
     * other ordinal throws.
     */
    public static t4 fromOutputPrefixType(PrefixType prefixType) throws GeneralSecurityException {
        int ordinal = prefixType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return t4.D;
                }
                if (ordinal != 4) {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                }
            }
            return t4.C;
        }
        return t4.B;
    }
}
