package unnamed;

import androidx.datastore.preferences.PreferencesProto;

/** A stored preference value: DataStore's proto Value message. */
public final class StoredMessage {
    private StoredMessage() {
    }

    public static PreferencesProto.Value getDefaultInstance() {
        return PreferencesProto.Value.getDefaultInstance();
    }
}
