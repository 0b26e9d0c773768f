package unnamed;

/** The serialization steps under the name ChaCha20Poly1305Keys gives them (ids 8 to 11). */
public final class h7 extends SerializationFunction {
    public h7(int id) {
        super(id);
    }
}
