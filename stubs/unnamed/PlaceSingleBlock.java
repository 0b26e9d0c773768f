// Part of the Compose stand-in: a placement block that places its one measured child at the top left.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceSingleBlock implements Function1<Object, Unit> {
    private final PlacedItem item;
    public final int kind;

    public PlaceSingleBlock(PlacedItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object placementScope) {
        item.place(0, 0);
        return Unit.INSTANCE;
    }
}
