package unnamed;

/** Where a ProtoSchema writes a message's fields, one tagged field after another. */
public interface FieldWriter {
}
