// Part of the Compose stand-in: the node of a wrapper element, keeping the modifier it wraps.
package unnamed;

public final class WrapperNode extends ModifierNode {
    public final WrappedModifier modifier;

    public WrapperNode(WrappedModifier modifier) {
        this.modifier = modifier;
    }
}
