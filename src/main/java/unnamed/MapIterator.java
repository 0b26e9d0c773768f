/*
 * Adapts a map's entry-set iterator, taken once at construction, to a plain Iterator marked as
 * Kotlin read-only; hasNext and next forward straight to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Walks a map's entries; read-only. */
public final class MapIterator implements Iterator, KMappedMarker {
    public final Iterator entries;

    public MapIterator(Map source) {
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
