package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Tink's Bytes (final, so held) under the name AeadKeyRegistry gives them. */
public class ByteSequence {
    public final Bytes bytes;

    public ByteSequence(Bytes bytes) {
        this.bytes = bytes;
    }
}
