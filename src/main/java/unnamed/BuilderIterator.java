package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks HashMapBuilder's trie depth first, with one node iterator for each level of the path from the root (seven
 * levels and the collision list below them), yielding what those iterators yield.
 */
public final class BuilderIterator implements Iterator {
    private final TrieNodeIterator[] path;
    private int level;
    private boolean hasNext = true;

    public BuilderIterator(TrieNode root, TrieNodeIterator[] path) {
        this.path = path;
        path[0].reset(root);
        advance();
    }

    /** Goes down into child nodes, and back up from used-up ones, until an entry is next or the walk is done. */
    private void advance() {
        while (!path[level].hasNextEntry()) {
            if (path[level].hasNextNode()) {
                TrieNode child = path[level].nextNode();
                path[++level].reset(child);
            } else if (level > 0) {
                level--;
            } else {
                hasNext = false;
                return;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object element = path[level].next();
        advance();
        return element;
    }
}
