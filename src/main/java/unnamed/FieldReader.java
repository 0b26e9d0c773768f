package unnamed;

/** Where a ProtoSchema reads a message's fields from, one tagged field after another. */
public interface FieldReader {
}
