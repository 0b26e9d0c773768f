package unnamed;

/** A parameters serializer entry under the name AeadKeyRegistry gives it. */
public final class ClassSerializer extends ParametersSerializer {
    public ClassSerializer(Class parametersClass, ConversionFunction function) {
        super(parametersClass, function);
    }
}
