// Part of the Compose stand-in: the box measure policy, each child placed at the alignment's side of the box, the box as
// large as its largest child (its minimum constraints handed on to the children when propagateMinConstraints).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public abstract class BoxMeasurePolicies {
    public static LayoutPolicy of(Alignments alignment, boolean propagateMinConstraints) {
        return (LayoutScope scope, List list, long constraints) -> {
            long childConstraints = propagateMinConstraints ? constraints
                    : ConstraintMath.of(0, ConstraintMath.maxWidth(constraints), 0, ConstraintMath.maxHeight(constraints));
            ArrayList<PlacedItem> placed = new ArrayList<>();
            int width = 0;
            int height = 0;
            for (Object child : list) {
                PlacedItem item = ((MeasurableItem) child).measureWith(childConstraints);
                width = Math.max(width, item.width);
                height = Math.max(height, item.height);
                placed.add(item);
            }
            int boxWidth = ConstraintMath.constrainWidth(width, constraints);
            return scope.buildResult(boxWidth, ConstraintMath.constrainHeight(height, constraints), null, placementScope -> {
                for (PlacedItem item : placed) {
                    item.place(alignment.offset(boxWidth - item.width), 0);
                }
                return Unit.INSTANCE;
            });
        };
    }
}
