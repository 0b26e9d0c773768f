// Part of the Compose stand-in: the layout node's companion object, whose constructor and setter blocks NodeSetters holds.
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();

    private NodeCompanion() {
    }
}
