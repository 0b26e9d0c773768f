// Part of the Compose stand-in: a measured lazy list item: its nodes stacked along the list's axis, aligned across it within
// crossAxisSize, followed by mainAxisSpacing. The list has one lane, and placements are not animated.
package unnamed;

import java.util.List;

public final class LazyMeasuredItem {
    /** The nodes' sizes added up along the axis, then the spacing after the item. */
    public final int mainAxisSizeWithSpacings;
    /** The widest (for a column) of the nodes across the axis. */
    public final int crossAxisSize;
    private final List placeables;
    private final boolean isVertical;
    private final Alignment horizontalAlignment;
    private final VerticalAlignment verticalAlignment;
    private final int layoutCrossAxisSize;
    private final long visualOffset;

    public LazyMeasuredItem(int index, List placeables, boolean isVertical, Alignment horizontalAlignment,
            VerticalAlignment verticalAlignment, LayoutDirection layoutDirection, int crossAxisSize, int lanes, int mainAxisSpacing,
            long visualOffset, Object key, Object contentType, LayoutSettings layoutSettings, long constraints) {
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutCrossAxisSize = crossAxisSize;
        this.visualOffset = visualOffset;
        int main = 0;
        int cross = 0;
        for (Object item : placeables) {
            PlacedItem placeable = (PlacedItem) item;
            main += isVertical ? placeable.height : placeable.width;
            cross = Math.max(cross, isVertical ? placeable.width : placeable.height);
        }
        this.mainAxisSizeWithSpacings = main + mainAxisSpacing;
        this.crossAxisSize = cross;
    }

    /** Places the nodes from mainAxisOffset on, moved by the visual offset (x in the high 32 bits, y in the low). */
    public void place(int mainAxisOffset) {
        int offset = mainAxisOffset;
        for (Object item : placeables) {
            PlacedItem placeable = (PlacedItem) item;
            int x;
            int y;
            if (isVertical) {
                x = horizontalAlignment.offset(Math.max(0, layoutCrossAxisSize - placeable.width));
                y = offset;
                offset += placeable.height;
            } else {
                x = offset;
                y = verticalAlignment.offset(Math.max(0, layoutCrossAxisSize - placeable.height));
                offset += placeable.width;
            }
            placeable.place(x + (int) (visualOffset >> 32), y + (int) visualOffset);
        }
    }
}
