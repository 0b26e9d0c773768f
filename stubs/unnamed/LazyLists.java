// Part of the Compose stand-in: the lazy row and column, which compose every item at once (no virtualisation) into a
// wrapped row or a column; the column measures and places its items through LazyMeasureState (every item: the stand-in
// does not scroll).
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LazyLists {
    private static final LazyLayoutState STATE = new LazyLayoutState();

    public static void LazyRow(UiModifier modifier, Object state, ContentPadding contentPadding, SpacedArrangement arrangement,
            Object alignment, Object flingBehavior, boolean reverse, Object overscroll, Function1 content, UiComposer composer, int changed) {
        list(modifier, contentPadding, content, composer);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Rows.rowMeasurePolicy(arrangement, Alignments.TOP, composer, 0));
        composer.end(true);
    }

    public static void LazyColumn(UiModifier modifier, Object state, ContentPadding contentPadding, SpacedArrangement arrangement,
            Object alignment, Object flingBehavior, boolean reverse, Object overscroll, Function1 content, UiComposer composer, int changed) {
        LazyItems items = list(modifier, contentPadding, content, composer);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, lazyColumnPolicy(items,
                arrangement != null ? arrangement : LayoutHelpers.TOP, Alignments.START));
        composer.end(true);
    }

    /** Starts the list's node and composes its items in it; the caller sets the measure policy and ends the node. */
    private static LazyItems list(UiModifier modifier, ContentPadding contentPadding, Function1 content, UiComposer composer) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, contentPadding != null ? contentPadding.applyTo(modifier) : modifier);
        LazyItems items = new LazyItems(composer);
        content.invoke(items);
        return items;
    }

    /** Every item, measured with the list's width as its bound and no bound on its height, one under the other. */
    private static LayoutPolicy lazyColumnPolicy(LazyItems items, SpacedArrangement arrangement, Alignments alignment) {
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
