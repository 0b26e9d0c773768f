/*
 * Equality is by identity while the hash comes from the modifier. Two specs over one modifier
 * therefore share a hash yet never compare equal.
 */
package unnamed;

/**
 * Node element that creates a {@link WrapperNode} for the wrapped modifier.
 */
public final class WrapperSpec extends NodeElement {

    public final WrappedModifier modifier;

    public WrapperSpec(WrappedModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ModifierNode create() {
        return new WrapperNode(this.modifier);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // update only casts, so a node that is not a WrapperNode throws ClassCastException.
        WrapperNode node = (WrapperNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
