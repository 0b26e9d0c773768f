// Part of the Compose stand-in: a growing stack of modifier nodes (NodeUtils.pop takes the last).
package unnamed;

public final class NodeVector extends ObjectVector {
    public NodeVector(ModifierNode[] content) {
        super(content, 0);
    }
}
