package unnamed;

import com.google.crypto.tink.internal.ProtoKeySerialization;

/** A key serializer entry: Tink's serializer of one key class to its proto form. */
public class KeySerializer {
    public final com.google.crypto.tink.internal.KeySerializer serializer;

    @SuppressWarnings("unchecked")
    public KeySerializer(Class keyClass, SerializationFunction function) {
        this.serializer = com.google.crypto.tink.internal.KeySerializer.create(function, keyClass,
                ProtoKeySerialization.class);
    }
}
