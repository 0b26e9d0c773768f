package unnamed;

import java.util.Map;

/** An entry of a map that keeps its entries linked in insertion order, both ways, so NodeIterator can walk them. */
public class LinkedEntry implements Map.Entry {
    public final Object key;
    public Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry is not to be changed through an iterator");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
