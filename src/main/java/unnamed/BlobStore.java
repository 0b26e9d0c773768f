package unnamed;

/**
 * sizeOf and openStream take the same input. getDescriptor needs none.
 */
public interface BlobStore {
    long sizeOf(c31 input);

    z52 openStream(c31 input);

    rr2 getDescriptor();
}
