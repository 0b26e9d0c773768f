package unnamed;

/** A parameters parser entry under the name AeadKeyRegistry gives it. */
public final class UrlParser extends ParametersParser {
    public UrlParser(ByteSequence typeUrl, ConversionFunction function) {
        super(typeUrl.bytes, function);
    }
}
