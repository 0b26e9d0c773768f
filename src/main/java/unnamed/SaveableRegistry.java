package unnamed;

import java.util.List;
import java.util.Map;

/** A registry of saveable values (Compose's SaveableStateRegistry): performSave gives each key's saved values. */
public interface SaveableRegistry {
    Map<String, List<Object>> performSave();
}
