// Part of the Compose stand-in: the card, a column on its container colour with rounded corners.
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class CardHelpers {
    /**
     * Elevation and the defaults bits are ignored here, unlike Material 3's Card, which applies
     * the elevation it is given.
     */
    public static void Card(UiModifier modifier, ShapeSpec shape, ItemColors colors, Object elevation, Function3 content,
            UiComposer composer, int changed, int defaults) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier != null ? modifier : EmptyModifier.INSTANCE);
        LayoutTreeNode node = composer.node;
        node.background = ColorValue.toArgb(colors.containerColor);
        node.cornerRadius = shape != null ? shape.cornerRadius : 12f;
        content.invoke(ContentScope.INSTANCE, composer, 6);
        composer.end(true);
    }
}
