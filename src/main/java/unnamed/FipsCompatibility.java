package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

/** Tink's algorithm FIPS compatibility, given as its ordinal plus one (1 = not a FIPS algorithm, 2 = needs BoringCrypto). */
public final class FipsCompatibility {
    private FipsCompatibility() {
    }

    public static boolean isCompatible(int compatibility) {
        return AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible();
    }
}
