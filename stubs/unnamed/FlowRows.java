// Part of the Compose stand-in: the flow row, a node laid out as the app's wrapped rows (RowMeasurePolicy).
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class FlowRows {
    /** The arrangements, alignment and item and line limits are not read: the rows' 8 dp gap and wrapping are used. */
    public static void flowRow(UiModifier modifier, SpacedArrangement horizontalArrangement, SpacedArrangement verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, UiComposer composer, int changed,
            int defaults) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, new RowMeasurePolicy(6));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        content.invoke(RowContentScope.INSTANCE, composer, 0);
        composer.end(true);
    }
}
