/*
 * Forwards each of the app's parameters and key serializer and parser entries to Tink's global
 * MutableSerializationRegistry, passing on the Tink object each entry wraps. It keeps no state of
 * its own, so each registration lands in the one process-wide registry. Any
 * GeneralSecurityException the global registry throws reaches the caller unchanged.
 */
package unnamed;

import com.google.crypto.tink.internal.MutableSerializationRegistry;
import java.security.GeneralSecurityException;

/** Tink's global serialization registry, taking the app's serializer and parser entries. */
public final class SerializationRegistry {
    public static final SerializationRegistry INSTANCE = new SerializationRegistry();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SerializationRegistry() {
    }

    public void registerParametersSerializer(ParametersSerializer entry) throws GeneralSecurityException {
        MutableSerializationRegistry.globalInstance().registerParametersSerializer(entry.serializer);
    }

    public void registerParametersParser(ParametersParser entry) throws GeneralSecurityException {
        MutableSerializationRegistry.globalInstance().registerParametersParser(entry.parser);
    }

    public void registerKeySerializer(KeySerializer entry) throws GeneralSecurityException {
        MutableSerializationRegistry.globalInstance().registerKeySerializer(entry.serializer);
    }

    public void registerKeyParser(KeyParser entry) throws GeneralSecurityException {
        MutableSerializationRegistry.globalInstance().registerKeyParser(entry.parser);
    }
}
