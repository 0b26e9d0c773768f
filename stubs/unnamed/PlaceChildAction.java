// Part of the Compose stand-in: places a child measured larger than its layout so it bleeds out by offset on each side.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildAction implements Function1<Object, Unit> {
    private final int offset;
    /** 1 moves the child left by offset, 0 moves it up. */
    public final int kind;
    private final PlacedItem item;

    public PlaceChildAction(int offset, int kind, PlacedItem item) {
        this.offset = offset;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke(Object placementScope) {
        if (kind == 1) {
            item.place(-offset, 0);
        } else {
            item.place(0, -offset);
        }
        return Unit.INSTANCE;
    }
}
