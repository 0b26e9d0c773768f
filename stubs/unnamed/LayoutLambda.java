// Part of the Compose stand-in: a measuring node's placement block. Kind 8 (LayoutAnimationNode) places its content at the
// anchored drag's offset along x (0 while it has none).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda implements Function1<Object, Unit> {
    private final LayoutAnimationNode node;
    private final PlacedItem placeable;

    public LayoutLambda(MeasuringScope scope, LayoutAnimationNode node, PlacedItem placeable, int kind) {
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(Object placementScope) {
        float offset = node.animatable.progress.getFloatValue();
        if (Float.isNaN(offset)) {
            offset = 0f;
        }
        placeable.place(Math.round(offset), 0);
        return Unit.INSTANCE;
    }
}
