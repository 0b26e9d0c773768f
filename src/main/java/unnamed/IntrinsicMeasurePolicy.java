package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends LayoutMeasurePolicy {
    /**
     * kind 0 is the only kind whose measure does not throw.
     */
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public IntrinsicMeasurePolicy(String s, int n) {
        super(s);
        this.kind = n;
    }


    @Override
    public final LayoutResult measure(final MeasureContext scope, final List list, long constraints) {
        // Any nonzero kind rejects measuring with IllegalStateException.
        if (this.kind != 0) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
        LayoutResult result;
        if (list.isEmpty()) {
            // With no children, the size is the minimum the constraints allow.
            result = scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), EmptyMap.INSTANCE, SharedLambdas.EMPTY_PLACEMENT);
        } else {
            if (list.size() == 1) {
                final PlacedNode placeable = ((MeasurableNode) list.get(0)).measure(constraints);
                // A single child's size is coerced into the constraints.
                result = scope.layout(ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), EmptyMap.INSTANCE, new PlacementLambda(placeable, 6));
            }
            else {
                int size = list.size();
                ArrayList placeables = new ArrayList(list.size());
                int i = 0;
                int maxWidth = 0;
                int maxHeight = 0;
                // Every child gets the same constraints, and the result uses the largest width and
                // height, e.g. 40x10 and 20x30 give 40x30 before constraining.
                while (i < size) {
                    final PlacedNode measured = ((MeasurableNode) list.get(i)).measure(constraints);
                    maxWidth = Math.max(measured.width, maxWidth);
                    maxHeight = Math.max(measured.height, maxHeight);
                    placeables.add(measured);
                    ++i;
                }
                result = scope.layout(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), EmptyMap.INSTANCE, new ListPlacementLambda(placeables, 3));
            }
        }
        return result;
    }

}
