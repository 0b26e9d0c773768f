// Part of the Compose stand-in: values kept per item index, in androidx.collection's int-keyed map.
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class ItemCache {
    private final MutableIntObjectMap<Object> values = new MutableIntObjectMap<>();

    public Object get(int index) {
        return values.get(index);
    }

    public void set(int index, Object value) {
        values.set(index, value);
    }
}
