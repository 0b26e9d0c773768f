/*
 * Declares the blob store's operations: reading a blob input's size, opening a stream on it, and
 * returning the store's descriptor.
 */
package unnamed;

public interface BlobStore {
    long sizeOf(BlobInput input);

    BlobStream openStream(BlobInput input);

    BlobDescriptor getDescriptor();
}
