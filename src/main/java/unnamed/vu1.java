package unnamed;

/** A parameters serializer entry under the name ChaCha20Poly1305Keys gives it. */
public final class vu1 extends ParametersSerializer {
    public vu1(Class parametersClass, h7 function) {
        super(parametersClass, function);
    }
}
