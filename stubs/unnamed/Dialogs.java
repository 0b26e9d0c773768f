// Part of the Compose stand-in: the alert dialog, drawn in place as a rounded card (title, text, then the dismiss and
// confirm buttons in a row) above what is composed after it; there is no window, so no outside tap or back dismisses it.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class Dialogs {
    /** A colour of 0 takes the scheme's container colour; icon, title and text colours are left to the content. */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, UiModifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, ShapeSpec shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, UiComposer composer, int changed) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer,
                ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(16f), Alignments.START, composer, 0));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, CoroutineBridge.padding(modifier != null ? modifier : EmptyModifier.INSTANCE, 24f));
        composer.node.background = ColorValue.toArgb(containerColor != 0L ? containerColor : ColorSchemeLocals.colorScheme(composer).surfaceContainer);
        composer.node.cornerRadius = shape != null ? shape.cornerRadius : 28f;
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Rows.rowMeasurePolicy(LayoutHelpers.ROW_START, Alignments.TOP, composer, 0));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, EmptyModifier.INSTANCE);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.end(true);
        composer.end(true);
    }
}
