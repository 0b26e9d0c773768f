package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Tink's proto OutputPrefixType, mirrored in its order; code() gives -1 for UNRECOGNIZED. */
public enum PrefixType {
    UNKNOWN_PREFIX(OutputPrefixType.UNKNOWN_PREFIX),
    TINK(OutputPrefixType.TINK),
    LEGACY(OutputPrefixType.LEGACY),
    RAW(OutputPrefixType.RAW),
    CRUNCHY(OutputPrefixType.CRUNCHY),
    UNRECOGNIZED(OutputPrefixType.UNRECOGNIZED);

    public final OutputPrefixType proto;

    PrefixType(OutputPrefixType proto) {
        this.proto = proto;
    }

    public static PrefixType of(OutputPrefixType proto) {
        return values()[proto.ordinal()];
    }

    /** The proto enum number; -1 for UNRECOGNIZED. */
    public int code() {
        return this == UNRECOGNIZED ? -1 : proto.getNumber();
    }
}
