// Part of the Compose stand-in: the row measure policy, children side by side as the row's arrangement and alignment say.
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Children without a weight are measured first, each with the width left; weighted ones then share what remains by their
 * weights. The arrangement's gap stands between children (SPACE_BETWEEN spreads the free width between them instead),
 * and each child is aligned across the row's height.
 */
public final class ArrangedRow extends RowMeasurePolicy {
    private final SpacedArrangement arrangement;
    private final VerticalAlignment alignment;

    public ArrangedRow(SpacedArrangement arrangement, VerticalAlignment alignment) {
        super(-1);
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    private static float weight(Object child) {
        if (child instanceof LayoutTreeNode) {
            for (UiModifier element : ((LayoutTreeNode) child).modifier.elements()) {
                if (element.kind == UiModifier.WEIGHT) {
                    return element.dp[0];
                }
            }
        }
        return 0f;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List list, long constraints) {
        int gap = scope.toPixels(arrangement.spacing);
        int maxWidth = ConstraintMath.maxWidth(constraints);
        int maxHeight = ConstraintMath.maxHeight(constraints);
        PlacedItem[] placed = new PlacedItem[list.size()];
        float[] weights = new float[list.size()];
        int used = Math.max(0, list.size() - 1) * gap;
        float totalWeight = 0f;
        for (int i = 0; i < list.size(); i++) {
            weights[i] = weight(list.get(i));
            totalWeight += weights[i];
            if (weights[i] == 0f) {
                placed[i] = ((MeasurableItem) list.get(i)).measureWith(ConstraintMath.of(0, Math.max(0, maxWidth - used), 0, maxHeight));
                used += placed[i].width;
            }
        }
        int remaining = maxWidth == Integer.MAX_VALUE ? 0 : Math.max(0, maxWidth - used);
        int height = 0;
        for (int i = 0; i < list.size(); i++) {
            if (weights[i] > 0f) {
                int share = Math.round(remaining * weights[i] / totalWeight);
                placed[i] = ((MeasurableItem) list.get(i)).measureWith(ConstraintMath.of(share, share, 0, maxHeight));
                used += placed[i].width;
            }
            height = Math.max(height, placed[i].height);
        }
        int rowWidth = ConstraintMath.constrainWidth(used, constraints);
        int rowHeight = ConstraintMath.constrainHeight(height, constraints);
        int between = arrangement == LayoutHelpers.SPACE_BETWEEN && placed.length > 1 ? (rowWidth - used) / (placed.length - 1) : 0;
        return scope.buildResult(rowWidth, rowHeight, null, placementScope -> {
            int x = 0;
            for (PlacedItem item : placed) {
                int y = alignment instanceof Alignments ? ((Alignments) alignment).offset(rowHeight - item.height) : 0;
                item.place(x, y);
                x += item.width + gap + between;
            }
            return Unit.INSTANCE;
        });
    }
}
