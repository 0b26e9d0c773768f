package unnamed;

/** The serialization steps under the name AeadKeyRegistry gives them (ids 4 to 7, X-AES-GCM). */
public class ConversionFunction extends SerializationFunction {
    public ConversionFunction(int id) {
        super(id);
    }
}
