package unnamed;

/** A provider registered with a KeyValueStore; unregister takes it out again. */
public interface StoreEntry {
    void unregister();
}
