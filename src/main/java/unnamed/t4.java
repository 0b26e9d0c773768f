package unnamed;

import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;

/** Tink's ChaCha20-Poly1305 variant (a final class, so held) under the name ChaCha20Poly1305Keys gives it. */
public final class t4 {
    public static final t4 B = new t4(ChaCha20Poly1305Parameters.Variant.TINK);
    public static final t4 C = new t4(ChaCha20Poly1305Parameters.Variant.CRUNCHY);
    public static final t4 D = new t4(ChaCha20Poly1305Parameters.Variant.NO_PREFIX);

    public final ChaCha20Poly1305Parameters.Variant variant;

    private t4(ChaCha20Poly1305Parameters.Variant variant) {
        this.variant = variant;
    }

    public static t4 of(ChaCha20Poly1305Parameters.Variant variant) {
        return variant == B.variant ? B : variant == C.variant ? C : variant == D.variant ? D : null;
    }

    @Override
    public String toString() {
        return variant.toString();
    }
}
