// Part of the Compose stand-in: the outlined text field, its label over the value (or the placeholder while it is empty).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TextFields {
    /** Typed text goes to onValueChange; the icons, supporting text and line limits are not used. */
    public static void outlinedTextField(String value, Function1 onValueChange, UiModifier modifier, boolean readOnly,
            TextStyleSpec textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 supportingText, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object keyboardOptions, UiComposer composer, int changed, int changed1, int defaults) {
        CompositionLocalMap locals = composer.currentLocals();
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer,
                ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, BackgroundModifiers.background(CoroutineBridge.padding(
                modifier != null ? modifier : EmptyModifier.INSTANCE, 0f), ColorSchemeLocals.colorScheme(composer).surfaceVariant,
                Shapes.ROUNDED));
        composer.node.onValueChange = readOnly ? null : onValueChange;
        if (label != null) {
            label.invoke(composer, 0);
        }
        // The value and the placeholder each in a group of its own, so neither takes over the other's node.
        boolean showValue = value != null && !value.isEmpty();
        composer.startReplaceGroup(showValue ? 1 : 2);
        if (showValue) {
            TextComposables.text(value, CoroutineBridge.padding(EmptyModifier.INSTANCE, 8f), 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 0, 0, 131070);
        } else if (placeholder != null) {
            // The placeholder in the field's placeholder colour and body style, at full alpha (no animation here).
            ColorPalette palette = ColorSchemeLocals.colorScheme(composer);
            TypeScale type = (TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
            new AlphaContentBoxLambda(SnapshotStates.mutableStateOf(1f), palette.onSurfaceVariant, type.bodyLarge,
                    placeholder::invoke).invoke(CoroutineBridge.padding(EmptyModifier.INSTANCE, 8f), composer, 0);
        }
        composer.end(false);
        composer.end(true);
    }
}
