// Part of the Compose stand-in: the lazy list's body behind LazyRow and LazyColumn, a restartable group (restart block
// LayoutRenderLambda) that composes every item at once (no virtualisation) into a wrapped row or a column; the column
// measures and places its items through LazyMeasureState (every item: the stand-in does not scroll, fling, overscroll
// or reverse, so the state, fling behaviour, overscroll effect and reverse flag are only handed on to the restart block).
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public abstract class Widgets {
    private static final LazyLayoutState STATE = new LazyLayoutState();

    public static void renderItem(UiModifier modifier, LazyListState state, ContentPadding contentPadding, boolean reverseLayout,
            FlingBehavior flingBehavior, boolean isVertical, Alignment horizontalAlignment, SpacedArrangement verticalArrangement,
            VerticalAlignment verticalAlignment, SpacedArrangement horizontalArrangement, OverscrollEffect overscroll, SuspendAction content,
            UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1433093283);
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer,
                contentPadding != null ? contentPadding.applyTo(modifier) : modifier);
        LazyItems items = new LazyItems(composer);
        content.invoke(items);
        if (isVertical) {
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, lazyColumnPolicy(items,
                    verticalArrangement != null ? verticalArrangement : LayoutHelpers.TOP,
                    horizontalAlignment != null ? horizontalAlignment : Alignments.START));
        } else {
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Rows.rowMeasurePolicy(horizontalArrangement,
                    verticalAlignment != null ? verticalAlignment : Alignments.TOP, composer, 0));
        }
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRenderLambda(modifier, state, contentPadding, reverseLayout, flingBehavior, isVertical,
                    horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, overscroll, content,
                    changed, changed1, defaults);
        }
    }

    /** Every item, measured with the list's width as its bound and no bound on its height, one under the other. */
    private static LayoutPolicy lazyColumnPolicy(LazyItems items, SpacedArrangement arrangement, Alignment alignment) {
        return (scope, list, constraints) -> {
            int count = items.count();
            int available = ConstraintMath.hasBoundedWidth(constraints) ? ConstraintMath.maxWidth(constraints) : 0;
            LazyMeasureState state = new LazyMeasureState(constraints, true, items, new LazyMeasureScope(items, items, items), count,
                    scope.toPixels(arrangement.spacing), alignment, null, available, 1, 0L, STATE);
            int width = 0;
            ArrayList<LazyMeasuredItem> measured = new ArrayList<>();
            int height = 0;
            for (int index = 0; index < count; index++) {
                LazyMeasuredItem item = state.measure(index, state.measuredConstraints);
                measured.add(item);
                height += item.mainAxisSizeWithSpacings;
                width = Math.max(width, item.crossAxisSize);
            }
            return scope.buildResult(ConstraintMath.constrainWidth(width, constraints), ConstraintMath.constrainHeight(height, constraints),
                    null, placementScope -> {
                        int y = 0;
                        for (LazyMeasuredItem item : measured) {
                            item.place(y);
                            y += item.mainAxisSizeWithSpacings;
                        }
                        return Unit.INSTANCE;
                    });
        };
    }
}
