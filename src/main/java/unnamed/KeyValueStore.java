/*
 * A string-keyed store that offers lookup, membership tests, creation on demand through a
 * provider, and snapshots.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {
    StoreEntry getOrCreate(String key, NoArgCallback provider);

    boolean contains(Object value);

    Object get(String key);

    Map snapshot();
}
