/*
 * Emits one Compose row node by hand through the composer: a full-width, clickable, padded row
 * holding a radio mark, the label and an optional subtitle. Text colors come from the current
 * color scheme, with the label and an unselected mark dimmed when the row is disabled. The
 * composer's start and end calls must stay paired in the order shown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A settings choice as a radio row: the mark, the name and, under it, an optional note; disabled rows take no taps. */
public abstract class SettingsOptionRows {
    public static void optionRow(String text, boolean selected, boolean enabled, Function0 onClick, String subtitle,
            UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1304436104);
        // Passing enabled to clickable is what makes a disabled row ignore taps.
        UiModifier modifier = CoroutineBridge.padding(FoundationHelpers.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                enabled, null, onClick, 0), 0f, 4f);
        CompositionLocalMap locals = composer.currentLocals();
        composer.startReusableNode();
        // The node is created only on first insertion; on recomposition the existing node is
        // reused and its locals, measure policy and modifier are set again.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Rows.rowMeasurePolicy(LayoutHelpers.ROW_START, Alignments.CENTER_VERTICALLY, composer, 0));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        ColorPalette colors = ColorSchemeLocals.colorScheme(composer);
        long color = enabled ? colors.onSurface : colors.onSurfaceVariant;
        // The mark takes the primary color only when selected; otherwise it shares the label's
        // color.
        TextComposables.text(selected ? "(\u2022)" : "( )", null, selected ? colors.primary : color, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131066);
        TextComposables.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        if (subtitle != null) {
            TextComposables.text(subtitle, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyLocals.typography(composer).labelSmall, composer, 0, 0, 131066);
        }
        // Closes the node and then the group opened at the top, mirroring the opening order.
        composer.end(true);
        composer.end(false);
    }
}
