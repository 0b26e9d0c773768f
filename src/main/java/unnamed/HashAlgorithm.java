/*
 * Wraps an algorithm name string and offers five shared instances, SHA1 through SHA512, and
 * toString returns that name unchanged.
 */
package unnamed;

public final class HashAlgorithm {
    public final String algorithmName;

    public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1");
    public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224");
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");

    /**
     * The constructor is public, so instances beyond the five constants can be made. equals is not
     * overridden, so two instances with the same name are still unequal.
     */
    public HashAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    @Override
    public final String toString() {
        return this.algorithmName;
    }
}
