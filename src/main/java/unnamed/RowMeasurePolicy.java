/*
 * Measure policies for a layout, one per variant number, each turning a list of measurable
 * children and packed constraints into a result through scope.buildResult. Variants 0, 1 and 4
 * measure every child with the incoming constraints and size to the widest and tallest child.
 * Variants 2, 3 and 5 measure no children and take a size straight from the constraints. Any other
 * variant wraps children into rows that break when the next child would pass the maximum width,
 * and flushRow closes each row by updating IntBox counters shared with measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RowMeasurePolicy implements LayoutPolicy {
    /**
     * Selects the branch in measure; the named instances use 0 to 5, and any other value reaches
     * the row-wrapping default branch.
     */
    public final int variant;
    public static final RowMeasurePolicy INTRINSIC_MIN = new RowMeasurePolicy(0);
    public static final RowMeasurePolicy INTRINSIC_MAX = new RowMeasurePolicy(1);
    public static final RowMeasurePolicy COLUMN_MIN = new RowMeasurePolicy(2);
    public static final RowMeasurePolicy COLUMN_MAX = new RowMeasurePolicy(3);
    public static final RowMeasurePolicy SPACE_AROUND = new RowMeasurePolicy(4);
    public static final RowMeasurePolicy SPACE_EVENLY = new RowMeasurePolicy(5);
    /**
     * Shared placement returned by variants 1 and 3 when no child is placed.
     */
    public static final SimplePlacement EMPTY_PLACEMENT = new SimplePlacement(6);

    public RowMeasurePolicy(int variant) {
        this.variant = variant;
    }

    // Closes the current row: records its height and vertical offset and starts a new row
    public static void flushRow(ArrayList rows, IntBox totalHeight, LayoutScope scope, ArrayList currentRow, ArrayList rowHeights, IntBox rowHeight, ArrayList rowOffsets, IntBox maxWidth, IntBox rowWidth) {
        // The 12 dp gap goes before every row except the first, so with rows A and B the total
        // height becomes heightA + 12 dp + heightB.
        if (!rows.isEmpty()) {
            totalHeight.value = scope.toPixels(12.0F) + totalHeight.value;
        }
        // rows, rowHeights and rowOffsets keep the order the rows were made in: after rows A and B,
        // rows is [A, B] and rowOffsets is [0, heightA + 12 dp].
        rows.add(List.copyOf(currentRow));
        rowHeights.add(Integer.valueOf(rowHeight.value));
        rowOffsets.add(Integer.valueOf(totalHeight.value));
        totalHeight.value += rowHeight.value;
        maxWidth.value = Math.max(maxWidth.value, rowWidth.value);
        // currentRow is cleared only after it has been copied above, so the stored row keeps its
        // items while the list is reused; rowWidth and rowHeight restart at zero for the next row.
        currentRow.clear();
        rowWidth.value = 0;
        rowHeight.value = 0;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List list, long constraints) {
        Map emptyMap = Map.of();
        switch (this.variant) {
            case 0: {
                ArrayList placedItems = new ArrayList(list.size());
                int size = list.size();
                int height = 0;
                int index = 0;
                int width = 0;
                while (index < size) {
                    PlacedItem placed = ((MeasurableItem) list.get(index)).measureWith(constraints);
                    int widest = Math.max(width, placed.width);
                    height = Math.max(height, placed.height);
                    placedItems.add(placed);
                    index++;
                    width = widest;
                }
                // With no children the size falls back to the constraints' minimums instead of 0
                // by 0.
                if (list.isEmpty()) {
                    width = ConstraintMath.minWidth(constraints);
                    height = ConstraintMath.minHeight(constraints);
                }
                return scope.buildResult(width, height, emptyMap, new PlaceAllBlock(placedItems, 0));
            }
            case 1: {
                int size = list.size();
                // Zero children give 0 by 0 with the shared empty placement, one child takes its
                // own size with a single-item placement, and two or more take the widest width and
                // the tallest height.
                if (size != 0) {
                    if (size != 1) {
                        ArrayList placedItems = new ArrayList(list.size());
                        int count = list.size();
                        int height = 0;
                        int width = 0;
                        for (int index = 0; index < count; index++) {
                            PlacedItem placed = ((MeasurableItem) list.get(index)).measureWith(constraints);
                            width = Math.max(width, placed.width);
                            height = Math.max(height, placed.height);
                            placedItems.add(placed);
                        }
                        return scope.buildResult(width, height, emptyMap, new PlaceAllBlock(placedItems, 1));
                    }
                    PlacedItem placed = ((MeasurableItem) list.get(0)).measureWith(constraints);
                    return scope.buildResult(placed.width, placed.height, emptyMap, new PlaceSingleBlock(placed, 1));
                }
                return scope.buildResult(0, 0, emptyMap, EMPTY_PLACEMENT);
            }
            case 2:
                // Takes the minimum size from the constraints without measuring any child.
                return scope.buildResult(ConstraintMath.minWidth(constraints), ConstraintMath.minHeight(constraints), emptyMap, new SimplePlacement(6));
            case 3:
                // Fills the maximum size the constraints allow, again without measuring children.
                return scope.buildResult(ConstraintMath.maxWidth(constraints), ConstraintMath.maxHeight(constraints), emptyMap, EMPTY_PLACEMENT);
            case 4: {
                ArrayList placedItems = new ArrayList(list.size());
                int width = 0;
                int height = 0;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    PlacedItem placed = ((MeasurableItem) list.get(index)).measureWith(constraints);
                    width = Math.max(width, placed.width);
                    height = Math.max(height, placed.height);
                    placedItems.add(placed);
                }
                // Same sizing as case 0, but the placement is built with 10, and an empty list
                // yields 0 by 0 rather than the constraint minimums.
                return scope.buildResult(width, height, emptyMap, new PlaceAllBlock(placedItems, 10));
            }
            case 5:
                // Each axis takes its maximum only when that axis is bounded, and 0 otherwise.
                return scope.buildResult(ConstraintMath.hasBoundedWidth(constraints) ? ConstraintMath.maxWidth(constraints) : 0, ConstraintMath.hasBoundedHeight(constraints) ? ConstraintMath.maxHeight(constraints) : 0, emptyMap, new SimplePlacement(6));
            default: {
                // Children are grouped greedily in list order; currentRow, rowWidth and rowHeight
                // describe the open row, while rows, rowHeights, rowOffsets, maxWidth and
                // totalHeight collect the closed ones.
                ArrayList rows = new ArrayList();
                ArrayList rowHeights = new ArrayList();
                ArrayList rowOffsets = new ArrayList();
                IntBox maxWidth = new IntBox();
                IntBox totalHeight = new IntBox();
                ArrayList currentRow = new ArrayList();
                IntBox rowWidth = new IntBox();
                IntBox rowHeight = new IntBox();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    PlacedItem placed = ((MeasurableItem) list.get(index)).measureWith(constraints);
                    // A row wraps only when it already holds a child, so a child wider than the
                    // maximum still gets a row of its own. Example: with a maximum of 300 px, an 8
                    // dp gap of 8 px, a row width of 200 and a child of 100, 8 + 200 + 100 = 308 >
                    // 300, so the row is closed first.
                    if (!currentRow.isEmpty()) {
                        int currentWidth = rowWidth.value;
                        if (scope.toPixels(8.0F) + currentWidth + placed.width > ConstraintMath.maxWidth(constraints)) {
                            flushRow(rows, totalHeight, scope, currentRow, rowHeights, rowHeight, rowOffsets, maxWidth, rowWidth);
                        }
                    }
                    // Checked again after a possible flush, so the 8 dp gap is added only between
                    // children and never before the first child of a row.
                    if (!currentRow.isEmpty()) {
                        int currentWidth = rowWidth.value;
                        rowWidth.value = scope.toPixels(8.0F) + currentWidth;
                    }
                    currentRow.add(placed);
                    rowWidth.value += placed.width;
                    rowHeight.value = Math.max(rowHeight.value, placed.height);
                }
                // Closes the last open row; with no children, no row is closed.
                if (!currentRow.isEmpty()) {
                    flushRow(rows, totalHeight, scope, currentRow, rowHeights, rowHeight, rowOffsets, maxWidth, rowWidth);
                }
                // Width and height are the measured extent raised to the constraints' minimums;
                // neither is lowered to the maximums.
                int width = ConstraintMath.minWidth(constraints);
                int widest = maxWidth.value;
                if (width <= widest) {
                    width = widest;
                }
                int height = totalHeight.value;
                int minHeight = ConstraintMath.minHeight(constraints);
                if (minHeight > height) {
                    height = minHeight;
                }
                // The final width is passed to RowsPlacement together with the rows and their
                // vertical offsets.
                return scope.buildResult(width, height, emptyMap, new RowsPlacement(rows, scope, width, rowOffsets));
            }
        }
    }
}
