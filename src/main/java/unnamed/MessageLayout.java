package unnamed;

/** A message as a schema sees it: the object whose fields a ProtoSchema reads, compares, sizes and fills. */
public interface MessageLayout {
}
