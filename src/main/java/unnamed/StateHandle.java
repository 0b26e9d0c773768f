package unnamed;

import androidx.savedstate.SavedStateRegistry;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What a TimedState record refers to: a saved-state handle's values by key, as androidx.lifecycle's
 * SavedStateHandle keeps them (plain values, providers saved on demand, and state flows whose latest
 * values are saved). BundleSaver (any kind but 0 and 1) bundles them.
 */
public class StateHandle {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();
    public final LinkedHashMap<String, SavedStateRegistry.SavedStateProvider> providers = new LinkedHashMap<>();
    public final LinkedHashMap<String, MutableStateFlow<Object>> flows = new LinkedHashMap<>();

    /** Keeps the value under the key, and hands it to the key's flow if it has one. */
    public void set(Object value, String key) {
        regular.put(key, value);
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }
}
