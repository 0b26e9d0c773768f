/*
 * Holds one static entry descriptor pairing STRING and MESSAGE wire types, defaulting to
 * StoredMessage's default instance.
 */
package unnamed;

public abstract class StringMessageDescriptors {
    public static final EntryMetadata stringMessageField;

    static {
        stringMessageField = new EntryMetadata(
                WireFieldType.STRING,
                WireFieldType.MESSAGE,
                StoredMessage.getDefaultInstance()
        );
    }
}
