// Part of the Compose stand-in: when a state's new value counts as no change (Compose's SnapshotMutationPolicy).
package unnamed;

public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
