package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Tink's Bytes under the name ChaCha20Poly1305Keys gives them. */
public final class uo extends ByteSequence {
    public uo(Bytes bytes) {
        super(bytes);
    }
}
