package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import com.google.crypto.tink.daead.internal.LegacyFullDeterministicAead;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import java.security.GeneralSecurityException;

/**
 * What deterministic AEAD needs in the primitive registry whatever key type it uses: the wrapper that makes one
 * DeterministicAead of a keyset (it hands each set to Tink's own DeterministicAeadWrapper, whose instance Tink keeps
 * private), and the constructor of keys known only in their proto form.
 */
public final class DaeadWrapperSetup implements PrimitiveWrapper<DeterministicAead, DeterministicAead> {
    public static final DaeadWrapperSetup WRAPPER = new DaeadWrapperSetup();
    public static final PrimitiveConstructor<LegacyProtoKey, DeterministicAead> LEGACY_CONSTRUCTOR =
            PrimitiveConstructor.create(LegacyFullDeterministicAead::create, LegacyProtoKey.class, DeterministicAead.class);

    private final com.google.crypto.tink.internal.PrimitiveRegistry tinkWrapper;

    private DaeadWrapperSetup() {
        com.google.crypto.tink.internal.PrimitiveRegistry.Builder builder = com.google.crypto.tink.internal.PrimitiveRegistry.builder();
        try {
            DeterministicAeadWrapper.registerToInternalPrimitiveRegistry(builder);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        tinkWrapper = builder.build();
    }

    @Override
    public DeterministicAead wrap(PrimitiveSet<DeterministicAead> primitives) throws GeneralSecurityException {
        return tinkWrapper.wrap(primitives, DeterministicAead.class);
    }

    @Override
    public Class<DeterministicAead> getPrimitiveClass() {
        return DeterministicAead.class;
    }

    @Override
    public Class<DeterministicAead> getInputPrimitiveClass() {
        return DeterministicAead.class;
    }
}
