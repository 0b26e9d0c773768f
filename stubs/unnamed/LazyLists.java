// Part of the Compose stand-in: the lazy row and column, which compose every item at once (no virtualisation) into a
// wrapped row or a column.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LazyLists {
    public static void LazyRow(UiModifier modifier, Object state, ContentPadding contentPadding, SpacedArrangement arrangement,
            Object alignment, Object flingBehavior, boolean reverse, Object overscroll, Function1 content, UiComposer composer, int changed) {
        list(modifier, contentPadding, Rows.rowMeasurePolicy(arrangement, Alignments.TOP, composer, 0), content, composer);
    }

    public static void LazyColumn(UiModifier modifier, Object state, ContentPadding contentPadding, SpacedArrangement arrangement,
            Object alignment, Object flingBehavior, boolean reverse, Object overscroll, Function1 content, UiComposer composer, int changed) {
        list(modifier, contentPadding, ColumnPolicies.columnMeasurePolicy(arrangement != null ? arrangement : LayoutHelpers.TOP,
                Alignments.START, composer, 0), content, composer);
    }

    private static void list(UiModifier modifier, ContentPadding contentPadding, LayoutPolicy policy, Function1 content, UiComposer composer) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, contentPadding != null ? contentPadding.applyTo(modifier) : modifier);
        content.invoke(new LazyItems(composer));
        composer.end(true);
    }
}
