// Part of the Compose stand-in: the icon button, a clickable column around its content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ButtonComposables {
    public static void IconButton(int changed, Function2 content, Function0 onClick, UiComposer composer, UiModifier modifier,
            Object colors, Object interactionSource, boolean flag) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0));
        // Always clickable, colors ignored; Material 3's IconButton can be disabled and tints
        // content with them.
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, FoundationHelpers.clickable(modifier != null ? modifier : EmptyModifier.INSTANCE, true, null, onClick, 0));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
