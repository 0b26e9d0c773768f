package unnamed;

import androidx.datastore.preferences.protobuf.MapEntryLite;

/** How a proto map field's entries are written and read: key and value types and the value's default. */
public final class EntryMetadata {
    public final WireFieldType keyType;
    public final WireFieldType valueType;
    public final Object defaultValue;
    /** DataStore's protobuf entry for these types, which does the writing and reading. */
    public final MapEntryLite entry;

    public EntryMetadata(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
        this.entry = MapEntryLite.newDefaultInstance(keyType.fieldType, keyType.defaultKey, valueType.fieldType, defaultValue);
    }
}
