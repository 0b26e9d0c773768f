package unnamed;

import java.util.Objects;

/**
 * A node of HashMapBuilder's trie. Its buffer holds its entries (key, value, key, value ...) and then its child
 * nodes; bit i of dataMap or nodeMap is set where hash chunk i has an entry or a child here. Below the seventh level
 * (shift past 30) the whole hashes are equal, so such a node holds only entries, in a plain list, and both maps stay 0.
 */
public final class TrieNode {
    static final int MAX_SHIFT = 30;
    static final Object ABSENT = new Object();

    int dataMap;
    int nodeMap;
    Object[] buffer = new Object[0];

    /** Where the entries end and the child nodes begin. */
    int dataSize() {
        return dataMap == 0 && nodeMap == 0 ? buffer.length : 2 * Integer.bitCount(dataMap);
    }

    /** The value of key, or absent where the key has no entry. */
    Object find(int hash, Object key, int shift, Object absent) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(key, buffer[i])) {
                    return buffer[i + 1];
                }
            }
            return absent;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            return Objects.equals(key, buffer[i]) ? buffer[i + 1] : absent;
        }
        if ((nodeMap & bit) != 0) {
            return ((TrieNode) buffer[nodeIndex(bit)]).find(hash, key, shift + 5, absent);
        }
        return absent;
    }

    /** Sets key's value and returns the one it replaces; a new key counts in map (none when an entry moves down). */
    Object put(int hash, Object key, Object value, int shift, HashMapBuilder map) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(key, buffer[i])) {
                    Object old = buffer[i + 1];
                    buffer[i + 1] = value;
                    return old;
                }
            }
            insertEntry(buffer.length, key, value, map);
            return null;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((dataMap & bit) != 0) {
            int i = entryIndex(bit);
            if (Objects.equals(key, buffer[i])) {
                Object old = buffer[i + 1];
                buffer[i + 1] = value;
                return old;
            }
            // Two keys in one chunk: both go down into a new child node.
            TrieNode child = new TrieNode();
            child.put(HashMapBuilder.hash(buffer[i]), buffer[i], buffer[i + 1], shift + 5, null);
            child.put(hash, key, value, shift + 5, map);
            replaceEntryWithNode(bit, i, child);
            return null;
        }
        if ((nodeMap & bit) != 0) {
            return ((TrieNode) buffer[nodeIndex(bit)]).put(hash, key, value, shift + 5, map);
        }
        dataMap |= bit;
        insertEntry(entryIndex(bit), key, value, map);
        return null;
    }

    private int entryIndex(int bit) {
        return 2 * Integer.bitCount(dataMap & (bit - 1));
    }

    private int nodeIndex(int bit) {
        return 2 * Integer.bitCount(dataMap) + Integer.bitCount(nodeMap & (bit - 1));
    }

    private void insertEntry(int i, Object key, Object value, HashMapBuilder map) {
        Object[] grown = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, grown, 0, i);
        grown[i] = key;
        grown[i + 1] = value;
        System.arraycopy(buffer, i, grown, i + 2, buffer.length - i);
        buffer = grown;
        if (map != null) {
            map.count++;
        }
    }

    private void replaceEntryWithNode(int bit, int i, TrieNode child) {
        Object[] old = buffer;
        dataMap ^= bit;
        nodeMap |= bit;
        int at = nodeIndex(bit);
        buffer = new Object[old.length - 1];
        System.arraycopy(old, 0, buffer, 0, i);
        // The entries after i, and the nodes before the new one, move down by the entry's two slots.
        System.arraycopy(old, i + 2, buffer, i, at - i);
        buffer[at] = child;
        System.arraycopy(old, at + 2, buffer, at + 1, old.length - at - 2);
    }
}
