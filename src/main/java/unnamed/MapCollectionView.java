/*
 * Set view over a trie-based map builder that answers membership, iteration and size from the
 * builder itself, without copying.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * View over a map builder: kind 0 holds its entries, any other kind its keys.
 */
public final class MapCollectionView extends MutableSetBase {
    public final int kind;
    public final HashMapBuilder map;

    public MapCollectionView(HashMapBuilder builder, int n) {
        this.kind = n;
        this.map = builder;
    }

    @Override
    public final boolean contains(Object object) {
        switch (kind) {
            default: {
                return map.containsKey(object);
            }
            case 0:
        }
        // Entry view: an object that is not a Map.Entry never matches, and a matching key must map
        // to an equal value.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        Object value = map.get(entry.getKey());
        if (value != null) {
            return value.equals(entry.getValue());
        }
        // A null from get can mean an absent key or a key mapped to null, so containsKey separates
        // the two; an entry (k, null) matches only if k is present.
        return entry.getValue() == null && map.containsKey(entry.getKey());
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                // Both views walk the builder's root with eight element iterators; argument 1 here
                // yields keys, and 0 below yields entries.
                return new BuilderIterator(this.map.root, new TrieNodeIterator[]{new TrieNodeElementIterator(1), new TrieNodeElementIterator(1), new TrieNodeElementIterator(1), new TrieNodeElementIterator(1), new TrieNodeElementIterator(1), new TrieNodeElementIterator(1), new TrieNodeElementIterator(1), new TrieNodeElementIterator(1)});
            }
            case 0:
        }
        return new BuilderIterator(this.map.root, new TrieNodeIterator[]{new TrieNodeElementIterator(0), new TrieNodeElementIterator(0), new TrieNodeElementIterator(0), new TrieNodeElementIterator(0), new TrieNodeElementIterator(0), new TrieNodeElementIterator(0), new TrieNodeElementIterator(0), new TrieNodeElementIterator(0)});
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            default: {
                // Both views report the map's count, since each key has exactly one entry.
                return this.map.count;
            }
            case 0:
        }
        return this.map.count;
    }
}
