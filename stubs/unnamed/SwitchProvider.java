// Part of the Compose stand-in: composes a switch's content in a node carrying the modifier.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SwitchProvider {
    public static void provide(SwitchInteractionState position, UiModifier modifier, SwitchState properties, Function2 content,
            UiComposer composer, int changed, int defaults) {
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
