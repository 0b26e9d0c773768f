/*
 * Holds six shared local providers, each built once at class load from a LocalPolicy default, plus
 * a helper that reports a missing local.
 */
package unnamed;

/**
 * Shared composition locals and the error raised when one is read without being provided.
 */
public abstract class CompositionLocals {

    public static final DelegatingMapper staticLocalProvider = new DelegatingMapper(LocalPolicy.staticLocalDefault);
    public static final StaticLocal dynamicLocalProvider = new StaticLocal(LocalPolicy.dynamicLocalDefault);
    public static final DelegatingMapper nullableStaticProvider = new DelegatingMapper(LocalPolicy.nullableStaticDefault);
    public static final StaticLocal nullableDynamicProvider = new StaticLocal(LocalPolicy.nullableDynamicDefault);
    public static final StaticLocal nullableStaticProviderB = new StaticLocal(LocalPolicy.nullableStaticDefaultB);
    public static final StaticLocal nullableDynamicProviderB = new StaticLocal(LocalPolicy.nullableDynamicDefaultB);

    /**
     * Always throws, with msg placed between "CompositionLocal " and " not present", so a caller
     * never continues past it.
     */
    public static final void throwMissingLocal(String msg) {
        throw new IllegalStateException(("CompositionLocal " + msg) + " not present");
    }

}
