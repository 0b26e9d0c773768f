package unnamed;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.util.Bytes;

/** A key parser entry: Tink's parser of the proto keys stored under one type URL. */
public class KeyParser {
    public final com.google.crypto.tink.internal.KeyParser parser;

    public KeyParser(Bytes typeUrl, SerializationFunction function) {
        this.parser = com.google.crypto.tink.internal.KeyParser.create(function, typeUrl, ProtoKeySerialization.class);
    }
}
