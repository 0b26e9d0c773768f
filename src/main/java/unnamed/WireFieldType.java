package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

/** Protobuf field types (DataStore's protobuf), with the default a map entry's key of that type has. */
public enum WireFieldType {
    STRING(WireFormat.FieldType.STRING, ""),
    MESSAGE(WireFormat.FieldType.MESSAGE, null);

    public final WireFormat.FieldType fieldType;
    public final Object defaultKey;

    WireFieldType(WireFormat.FieldType fieldType, Object defaultKey) {
        this.fieldType = fieldType;
        this.defaultKey = defaultKey;
    }
}
