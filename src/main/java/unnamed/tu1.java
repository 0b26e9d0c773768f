package unnamed;

/** A parameters parser entry under the name ChaCha20Poly1305Keys gives it. */
public final class tu1 extends ParametersParser {
    public tu1(uo typeUrl, h7 function) {
        super(typeUrl.bytes, function);
    }
}
