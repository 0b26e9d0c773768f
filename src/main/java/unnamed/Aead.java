package unnamed;

/**
 * The app's cipher: a Tink Aead whose calls throw no checked exception, so that the component can
 * seal and open the database passphrase inside a provider; a failure still propagates unchecked.
 */
public interface Aead extends com.google.crypto.tink.Aead {
  @Override
  byte[] encrypt(byte[] plaintext, byte[] associatedData);

  @Override
  byte[] decrypt(byte[] ciphertext, byte[] associatedData);
}
