// Part of the Compose stand-in: the spacer, an empty node as large as its modifier makes it.
package unnamed;

import kotlin.Unit;

public abstract class Spacers {
    static final LayoutPolicy MIN_SIZE = (scope, list, constraints) -> scope.buildResult(ConstraintMath.minWidth(constraints),
            ConstraintMath.minHeight(constraints), null, placementScope -> Unit.INSTANCE);

    public static void spacer(UiComposer composer, UiModifier modifier) {
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, MIN_SIZE);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        composer.end(true);
    }

    public static void spacer(UiModifier modifier, UiComposer composer, int changed) {
        spacer(composer, modifier);
    }
}
