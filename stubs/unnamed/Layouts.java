// Part of the Compose stand-in: the column and row composables, a layout node stacking its content top to bottom, or
// side by side.
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class Layouts {
    /** Spacing in dp between the children. */
    public static void column(UiModifier modifier, float spacing, Function3 content, UiComposer composer) {
        node(modifier, ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing), Alignments.START, composer, 0), ContentScope.INSTANCE,
                content, composer);
    }

    /** Spacing in dp between the children. */
    public static void row(UiModifier modifier, float spacing, Function3 content, UiComposer composer) {
        node(modifier, Rows.rowMeasurePolicy(new SpacedArrangement(spacing), Alignments.CENTER_VERTICALLY, composer, 0), RowContentScope.INSTANCE,
                content, composer);
    }

    private static void node(UiModifier modifier, LayoutPolicy policy, Object scope, Function3 content, UiComposer composer) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        content.invoke(scope, composer, 0);
        composer.end(true);
    }
}
