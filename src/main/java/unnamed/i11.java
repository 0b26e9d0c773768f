package unnamed;

/** A key parser entry under the name ChaCha20Poly1305Keys gives it. */
public final class i11 extends KeyParser {
    public i11(uo typeUrl, h7 function) {
        super(typeUrl.bytes, function);
    }
}
