// Part of the Compose stand-in: the column measure policy, stacking children top to bottom.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public abstract class ColumnPolicies {
    public static LayoutPolicy columnMeasurePolicy(SpacedArrangement arrangement, Alignments alignment, UiComposer composer, int flags) {
        return (LayoutScope scope, List list, long constraints) -> {
            int gap = scope.toPixels(arrangement.spacing);
            // Each child gets unbounded height and no weights are read, unlike Compose's Column,
            // which limits each child to the height left.
            long childConstraints = ConstraintMath.of(0, ConstraintMath.maxWidth(constraints), 0, ConstraintMath.INFINITY);
            ArrayList<PlacedItem> placed = new ArrayList<>();
            int width = 0;
            int height = 0;
            for (Object child : list) {
                PlacedItem item = ((MeasurableItem) child).measureWith(childConstraints);
                height += (placed.isEmpty() ? 0 : gap) + item.height;
                width = Math.max(width, item.width);
                placed.add(item);
            }
            int columnWidth = ConstraintMath.constrainWidth(width, constraints);
            return scope.buildResult(columnWidth, ConstraintMath.constrainHeight(height, constraints), null, placementScope -> {
                int y = 0;
                for (PlacedItem item : placed) {
                    item.place(alignment.offset(columnWidth - item.width), y);
                    y += item.height + gap;
                }
                return Unit.INSTANCE;
            });
        };
    }
}
