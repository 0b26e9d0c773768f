package unnamed;

import com.google.crypto.tink.internal.MutableParametersRegistry;
import java.security.GeneralSecurityException;
import java.util.Map;

/** Tink's global registry of named parameters (what KeyTemplates.get finds by name). */
public final class ParametersRegistry {
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();

    private ParametersRegistry() {
    }

    @SuppressWarnings("unchecked")
    public void putAll(Map namedParameters) throws GeneralSecurityException {
        MutableParametersRegistry.globalInstance().putAll(namedParameters);
    }
}
