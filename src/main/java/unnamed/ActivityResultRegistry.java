package unnamed;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The live bookkeeping of an androidx.activity result registry (the same map, list and bundle the
 * registry keeps privately): request code per registered key in registration order, the keys
 * launched and not yet answered, and the results that came while no callback was registered.
 */
public final class ActivityResultRegistry {
    public final LinkedHashMap<String, Integer> keyToRequestCode;
    public final List<String> launchedKeys;
    public final Bundle pendingResults;

    @SuppressWarnings("unchecked")
    public ActivityResultRegistry(androidx.activity.result.ActivityResultRegistry registry) {
        keyToRequestCode = (LinkedHashMap<String, Integer>) field(registry, "keyToRc");
        launchedKeys = (List<String>) field(registry, "launchedKeys");
        pendingResults = (Bundle) field(registry, "pendingResults");
    }

    private static Object field(androidx.activity.result.ActivityResultRegistry registry, String name) {
        try {
            Field field = androidx.activity.result.ActivityResultRegistry.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("androidx.activity's result registry has no " + name, e);
        }
    }
}
