// Part of the Compose stand-in: a button, a clickable node with a solid rounded background around its content, laid out
// as a row.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ButtonImpls {
    /** The content composes its own colours; a disabled button takes no taps and shows its disabled background. */
    public static void ButtonImpl(ContentPadding padding, UiModifier modifier, Function0 onClick, Function2 content, boolean enabled,
            ItemColors colors, ShapeSpec shape, UiComposer composer, int changed) {
        UiModifier chain = FoundationHelpers.clickable(modifier, enabled, null, onClick, 0);
        if (padding != null) {
            chain = padding.applyTo(chain);
        }
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Rows.rowMeasurePolicy(LayoutHelpers.ROW_START, Alignments.CENTER_VERTICALLY, composer, 0));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, chain);
        LayoutTreeNode node = composer.node;
        node.background = ColorValue.toArgb(enabled ? colors.containerColor : colors.disabledContainerColor);
        node.cornerRadius = shape.cornerRadius;
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }
}
