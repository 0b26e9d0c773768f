package unnamed;

import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import java.security.GeneralSecurityException;

/** Tink's global registry of the creators that derive a key of a parameters class from given randomness. */
public final class KeyDerivationRegistry {
    public static final KeyDerivationRegistry INSTANCE = new KeyDerivationRegistry();

    private KeyDerivationRegistry() {
    }

    @SuppressWarnings("unchecked")
    public void add(MutableKeyDerivationRegistry.InsecureKeyCreator creator, Class parametersClass)
            throws GeneralSecurityException {
        MutableKeyDerivationRegistry.globalInstance().add(creator, parametersClass);
    }
}
