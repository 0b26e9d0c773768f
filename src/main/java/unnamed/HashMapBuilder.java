package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A mutable hash map kept as a hash trie, as a persistent hash map's builder keeps it: each level takes five bits of
 * a key's hash, from the lowest up. Its entry and key sets are MapCollectionView kinds 0 and 1.
 */
public final class HashMapBuilder extends AbstractMap {
    public TrieNode root = new TrieNode();
    public int count;

    static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.find(hash(key), key, 0, TrieNode.ABSENT) != TrieNode.ABSENT;
    }

    @Override
    public Object get(Object key) {
        return root.find(hash(key), key, 0, null);
    }

    @Override
    public Object put(Object key, Object value) {
        return root.put(hash(key), key, value, 0, this);
    }

    @Override
    public Set entrySet() {
        return new MapCollectionView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapCollectionView(this, 1);
    }
}
