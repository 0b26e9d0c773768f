// Part of the Compose stand-in: a popup node's state blocks: 0 updates its position, 1 gives its source position
// (sourcePosition), 2 gives its layout node's position in the root (unspecified until placed and attached).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateObserver implements Function0<Object> {
    private final AnchoredPopupNode node;
    private final int kind;

    public StateObserver(AnchoredPopupNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                node.updatePosition();
                return Unit.INSTANCE;
            case 1:
                return new PackedOffset(node.sourcePosition);
            default:
                NodeCoordinates coordinates = (NodeCoordinates) node.cachedValue.getValue();
                return new PackedOffset(coordinates != null && coordinates.isAttached() ? coordinates.positionInRoot() : PackedOffset.UNSPECIFIED);
        }
    }
}
