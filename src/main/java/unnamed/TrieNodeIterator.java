package unnamed;

/** Walks one node of HashMapBuilder's trie: its entries first, then its child nodes. */
public abstract class TrieNodeIterator {
    Object[] buffer = new Object[0];
    int dataSize;
    int index;

    void reset(TrieNode node) {
        buffer = node.buffer;
        dataSize = node.dataSize();
        index = 0;
    }

    boolean hasNextEntry() {
        return index < dataSize;
    }

    boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    TrieNode nextNode() {
        return (TrieNode) buffer[index++];
    }

    /** The next entry in the form this iterator yields. */
    abstract Object next();
}
