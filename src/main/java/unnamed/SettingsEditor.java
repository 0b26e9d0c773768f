package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

/**
 * The preferences being edited inside DataStore's edit (TaskContinuation kinds 0, 6 and 10):
 * put sets a key, and values is the preferences' own map, edited directly after checkMutable.
 */
public final class SettingsEditor {
    public final MutablePreferences preferences;
    public final Map<Preferences.Key<?>, Object> values;

    public SettingsEditor(MutablePreferences preferences) {
        this.preferences = preferences;
        this.values = preferences.getPreferencesMap$datastore_preferences_core();
    }

    public <T> void put(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }

    /** Throws once the edit is over. */
    public void checkMutable() {
        preferences.checkNotFrozen$datastore_preferences_core();
    }
}
