// Part of the Compose stand-in: the semantics properties a node sets, by key (the stand-in keeps no semantics tree).
package unnamed;

import java.util.HashMap;

public final class SemanticsScope {
    public final HashMap<Object, Object> properties = new HashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
