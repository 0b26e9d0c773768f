/*
 * Saved-state provider that registers itself at construction. On each save it writes the class
 * names in classesToRestore into a new bundle under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Pair;

public final class SavedStateRestarter implements SavedStateRegistry.SavedStateProvider {

    /// Class names saved under "classes_to_restore".
    public final LinkedHashSet classesToRestore;

    public SavedStateRestarter(SavedStateRegistry registry) {
        classesToRestore = new LinkedHashSet();
        // A registry accepts one provider per key, so a second instance on the same registry fails
        // here.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[0];
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        LinkedHashSet linkedHashSet = this.classesToRestore;
        // The copy keeps insertion order, and an empty set still writes an empty list.
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(linkedHashSet));
        return bundle;
    }
}
