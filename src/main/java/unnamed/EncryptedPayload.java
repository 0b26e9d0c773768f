/*
 * Immutable record of a key id, a payload byte array stored without copying, and an active flag.
 */
package unnamed;

public final class EncryptedPayload {

    public final int keyId;

    public final byte[] payload;

    public final boolean isActive;

    public EncryptedPayload(int keyId, byte[] payload, boolean isActive) {
        this.keyId = keyId;
        this.payload = payload;
        this.isActive = isActive;
    }
}
