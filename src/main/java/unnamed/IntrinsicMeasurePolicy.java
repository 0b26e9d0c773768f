/*
 * Box-style measure policy. Children are measured with the incoming constraints, and the layout
 * takes the largest child width and height, clamped to those constraints. Instances whose kind is
 * non-zero refuse to measure at all, and INSTANCE is the kind-0 singleton.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IntrinsicMeasurePolicy extends LayoutMeasurePolicy {
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public IntrinsicMeasurePolicy(String s, int n) {
        super(s);
        this.kind = n;
    }


    @Override
    public final LayoutResult measure(final LayoutScope scope, final List list, long constraints) {
        // Any kind other than 0 throws here, so only kind-0 instances can lay out children.
        if (this.kind != 0) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
        LayoutResult result;
        // With no children, the layout takes the minimum width and height the constraints allow.
        if (list.isEmpty()) {
            result = scope.buildResult(ConstraintMath.minWidth(constraints), ConstraintMath.minHeight(constraints), Map.of(), RowMeasurePolicy.EMPTY_PLACEMENT);
        } else {
            // A single child is measured once and sized to its own dimensions, clamped to the
            // constraints.
            if (list.size() == 1) {
                final PlacedItem placeable = ((MeasurableItem) list.get(0)).measureWith(constraints);
                result = scope.buildResult(ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), Map.of(), new PlaceSingleBlock(placeable, 6));
            }
            else {
                // With several children, width and height are maximised separately. For example,
                // children of 30x10 and 20x40 give 30x40 before clamping.
                int size = list.size();
                ArrayList placeables = new ArrayList(list.size());
                int i = 0;
                int maxWidth = 0;
                int maxHeight = 0;
                while (i < size) {
                    final PlacedItem measured = ((MeasurableItem) list.get(i)).measureWith(constraints);
                    maxWidth = Math.max(measured.width, maxWidth);
                    maxHeight = Math.max(measured.height, maxHeight);
                    placeables.add(measured);
                    ++i;
                }
                result = scope.buildResult(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), Map.of(), new PlaceAllBlock(placeables, 3));
            }
        }
        return result;
    }

}
