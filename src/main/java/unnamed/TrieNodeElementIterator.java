package unnamed;

import java.util.AbstractMap;

/** Yields a trie node's entries (kind 0) or their keys (any other kind). */
public final class TrieNodeElementIterator extends TrieNodeIterator {
    public final int kind;

    public TrieNodeElementIterator(int kind) {
        this.kind = kind;
    }

    @Override
    Object next() {
        Object element = kind == 0 ? new AbstractMap.SimpleImmutableEntry(buffer[index], buffer[index + 1]) : buffer[index];
        index += 2;
        return element;
    }
}
