/*
 * Hands out the array's elements in order, one per next(), starting at index 0; the array is held
 * by reference, not copied.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Walks an array from its first element; read-only. */
public final class ArrayIterator implements Iterator, KMappedMarker {
    public final Object[] array;
    public int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // The exception message is the index reached, such as 3 for a three-element array.
        if (index >= array.length) {
            throw new NoSuchElementException(Integer.toString(index));
        }
        return array[index++];
    }
}
