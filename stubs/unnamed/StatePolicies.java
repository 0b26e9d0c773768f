// Part of the Compose stand-in: the policy under which every write to a state is a change (Compose's neverEqualPolicy).
package unnamed;

public final class StatePolicies {
    public static final MutationPolicy DEFAULT = (a, b) -> false;

    private StatePolicies() {
    }
}
