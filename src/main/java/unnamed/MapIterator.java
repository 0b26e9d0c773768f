package unnamed;

import java.util.Iterator;

/** Walks a MapSource's entries; read-only. */
public final class MapIterator implements Iterator, IterableMarker {
    public final Iterator entries;

    public MapIterator(MapSource source) {
        this.entries = source.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
