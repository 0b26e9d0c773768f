// Part of the Compose stand-in: values that are equal count as no change (Compose's structuralEqualityPolicy).
package unnamed;

import java.util.Objects;

public final class StructuralPolicy implements MutationPolicy {
    public static final StructuralPolicy DEFAULT = new StructuralPolicy();

    private StructuralPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
