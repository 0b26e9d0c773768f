// Part of the Compose stand-in: places RowMeasurePolicy's wrapped rows, each from the start with 8 dp between items.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** rows and rowOffsets hold each row and its top in the order the rows were made. */
public final class RowsPlacement implements Function1<Object, Unit> {
    private final List<List<PlacedItem>> rows;
    private final LayoutScope scope;
    private final int width;
    private final List<Integer> rowOffsets;

    public RowsPlacement(List<List<PlacedItem>> rows, LayoutScope scope, int width, List<Integer> rowOffsets) {
        this.rows = rows;
        this.scope = scope;
        this.width = width;
        this.rowOffsets = rowOffsets;
    }

    @Override
    public Unit invoke(Object placementScope) {
        int gap = scope.toPixels(8f);
        for (int made = 0; made < rowOffsets.size(); made++) {
            int x = 0;
            for (PlacedItem item : rows.get(made)) {
                item.place(x, rowOffsets.get(made));
                x += item.width + gap;
            }
        }
        return Unit.INSTANCE;
    }
}
