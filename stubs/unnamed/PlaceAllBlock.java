// Part of the Compose stand-in: a placement block that places every measured child at the top left.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAllBlock implements Function1<Object, Unit> {
    private final List<PlacedItem> items;
    public final int kind;

    public PlaceAllBlock(List<PlacedItem> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object placementScope) {
        for (PlacedItem item : items) {
            item.place(0, 0);
        }
        return Unit.INSTANCE;
    }
}
