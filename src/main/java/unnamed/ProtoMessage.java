package unnamed;

/** A protobuf-lite message as its builder holds it: the form a ProtoSchema reads, and the builders it makes. */
public interface ProtoMessage extends MessageLayout {
    /** A new builder over a copy of this message, so that changes through either leave the other as it is. */
    MessageBuilder toBuilder();
}
