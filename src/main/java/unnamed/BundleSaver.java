/*
 * Builds the Bundle saved for one of three state owners, chosen by the kind given at construction.
 * One branch records an activity result registry as parallel key and request-code lists, plus its
 * launched keys and pending results. Another stores each list from a saveable registry under its
 * key. The last first pushes current flow values and provider states into a state handle, then
 * turns the handle's regular map into key-value pairs for bundleOf.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import com.zenvivo.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class BundleSaver implements SavedStateProvider {
    /**
     * Selects the save branch: 0 for the activity's result registry, 1 for the saveable registry,
     * any other value for the state handle; source must have the matching type or the cast fails.
     */
    public final int kind;
    public final Object source;

    public BundleSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        int n = this.kind;
        switch (n) {
            case 0: {
                // Saves the activity result registry of the activity
                ComponentActivity activity = (MainActivity) source;
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = activity.activityResultRegistry;
                LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                // Request codes and keys come from the same LinkedHashMap, whose values and keySet
                // iterate in the same insertion order, so position i in both lists describes one
                // registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<>(keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                        new ArrayList<>((Collection) keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            }
            case 1: {
                // Stores every saved list under its key
                Map map = ((SaveableRegistry) source).performSave();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so other List types are copied
                    // into one while an ArrayList is passed as is.
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle;
            }
            default: {
                // Copies flow values and provider states into the handle, then bundles its values
                StateHandle handle = (StateHandle) source;
                // Flow values and provider states are written into the handle before regular is
                // read, so the bundle holds their current values; each loop walks a copy made by
                // toMap.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) handle.flows).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.set(((StateFlow) entry.getValue()).getValue(), key);
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) handle.providers).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.set(((SavedStateProvider) entry.getValue()).saveState(), key);
                }
                LinkedHashMap regular = (LinkedHashMap) handle.regular;
                Pair[] pairs;
                // An empty map yields a zero-length array, so bundleOf builds an empty Bundle.
                if (regular.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList list = new ArrayList<>(regular.size());
                    for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
