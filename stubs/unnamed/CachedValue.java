// Part of the Compose stand-in: a MutableStateValue under a mutation policy.
package unnamed;

public final class CachedValue extends MutableStateValue {
    public CachedValue(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
