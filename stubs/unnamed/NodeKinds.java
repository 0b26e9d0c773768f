// Part of the Compose stand-in: the kind bits of a modifier node, from the interfaces it implements.
package unnamed;

final class NodeKinds {
    static final int ANY = 1;
    static final int LAYOUT = 2;
    static final int DRAW = 4;

    private NodeKinds() {
    }

    static int of(ModifierNode node) {
        return ANY | (node instanceof MeasuringNode ? LAYOUT : 0) | (node instanceof DrawNode ? DRAW : 0);
    }
}
