// Part of the Compose stand-in: the composition locals provided where a node is composed.
package unnamed;

import java.util.Map;

public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(Map.of());
    final Map<CompositionLocalKey, Object> values;

    CompositionLocalMap(Map<CompositionLocalKey, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue(this);
    }
}
