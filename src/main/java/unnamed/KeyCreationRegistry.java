package unnamed;

import com.google.crypto.tink.internal.MutableKeyCreationRegistry;
import java.security.GeneralSecurityException;

/** Tink's global registry of the key creators used to make new keys for a parameters class. */
public final class KeyCreationRegistry {
    public static final KeyCreationRegistry INSTANCE = new KeyCreationRegistry();

    private KeyCreationRegistry() {
    }

    @SuppressWarnings("unchecked")
    public void add(MutableKeyCreationRegistry.KeyCreator creator, Class parametersClass) throws GeneralSecurityException {
        MutableKeyCreationRegistry.globalInstance().add(creator, parametersClass);
    }
}
