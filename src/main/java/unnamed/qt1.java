package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Tink's proto OutputPrefixType (an enum, so mirrored in its order) under the name ChaCha20Poly1305Keys gives it. */
public enum qt1 {
    UNKNOWN_PREFIX(OutputPrefixType.UNKNOWN_PREFIX),
    TINK(OutputPrefixType.TINK),
    LEGACY(OutputPrefixType.LEGACY),
    RAW(OutputPrefixType.RAW),
    CRUNCHY(OutputPrefixType.CRUNCHY),
    UNRECOGNIZED(OutputPrefixType.UNRECOGNIZED);

    public final OutputPrefixType proto;

    qt1(OutputPrefixType proto) {
        this.proto = proto;
    }

    public static qt1 of(OutputPrefixType proto) {
        return values()[proto.ordinal()];
    }

    /** The proto enum number; -1 for UNRECOGNIZED. */
    public int b() {
        return this == UNRECOGNIZED ? -1 : proto.getNumber();
    }
}
