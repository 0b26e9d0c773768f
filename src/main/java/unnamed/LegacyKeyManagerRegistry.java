package unnamed;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import java.security.GeneralSecurityException;

/** Tink's global key manager registry, which serves keys by type URL to the older API. */
public final class LegacyKeyManagerRegistry {
    public static final LegacyKeyManagerRegistry INSTANCE = new LegacyKeyManagerRegistry();

    private LegacyKeyManagerRegistry() {
    }

    /** Registers the manager with new keys allowed. */
    public void register(KeyManager manager) throws GeneralSecurityException {
        KeyManagerRegistry.globalInstance().registerKeyManager(manager, true);
    }
}
