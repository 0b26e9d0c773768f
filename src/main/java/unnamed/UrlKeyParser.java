package unnamed;

/** A key parser entry under the name AeadKeyRegistry gives it. */
public final class UrlKeyParser extends KeyParser {
    public UrlKeyParser(ByteSequence typeUrl, ConversionFunction function) {
        super(typeUrl.bytes, function);
    }
}
