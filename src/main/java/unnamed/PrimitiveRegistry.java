/*
 * A stateless singleton that forwards each registration to the global instance of Tink's
 * MutablePrimitiveRegistry. Everything registered through it is shared process-wide.
 */
package unnamed;

import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import java.security.GeneralSecurityException;

/** Tink's global primitive registry (wrappers and primitive constructors). */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    private PrimitiveRegistry() {
    }

    /**
     * A GeneralSecurityException raised by Tink's registry reaches the caller unchanged.
     */
    public void registerWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper(wrapper);
    }

    public void registerConstructor(PrimitiveConstructor constructor) throws GeneralSecurityException {
        MutablePrimitiveRegistry.globalInstance().registerPrimitiveConstructor(constructor);
    }
}
