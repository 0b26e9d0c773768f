// Part of the Compose stand-in: a modifier element that creates its node once and updates it on recomposition.
package unnamed;

public abstract class NodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
