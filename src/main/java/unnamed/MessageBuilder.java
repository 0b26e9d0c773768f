package unnamed;

/** A protobuf-lite message builder: it holds the message being built. */
public abstract class MessageBuilder {
    protected ProtoMessage message;

    protected MessageBuilder(ProtoMessage message) {
        this.message = message;
    }

    /** A builder over a copy of the message built so far. */
    public MessageBuilder copyBuilder() {
        return message.toBuilder();
    }
}
