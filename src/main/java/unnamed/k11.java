package unnamed;

/** A key serializer entry under the name ChaCha20Poly1305Keys gives it. */
public final class k11 extends KeySerializer {
    public k11(Class keyClass, h7 function) {
        super(keyClass, function);
    }
}
