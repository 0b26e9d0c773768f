package unnamed;

/** Something a protobuf-lite message can be read from: the message itself or its builder. */
public interface MessageSource {
    ProtoMessage getMessage();
}
