package unnamed;

/** A key serializer entry under the name AeadKeyRegistry gives it. */
public final class ClassKeySerializer extends KeySerializer {
    public ClassKeySerializer(Class keyClass, ConversionFunction function) {
        super(keyClass, function);
    }
}
