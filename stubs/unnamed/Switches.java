// Part of the Compose stand-in: the switch, a clickable track shown as "[x]" or "[ ]" that hands on the toggled value.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class Switches {
    private static final LayoutPolicy TRACK_SIZE = (scope, list, constraints) -> scope.buildResult(
            ConstraintMath.constrainWidth(scope.toPixels(52f), constraints),
            ConstraintMath.constrainHeight(scope.toPixels(32f), constraints), null, placementScope -> Unit.INSTANCE);

    /** The thumb content and colours are not drawn apart; a disabled switch takes no taps. */
    public static void switchControl(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean disabled,
            Object colors, UiComposer composer, int changed) {
        UiModifier chain = FoundationHelpers.clickable(modifier != null ? modifier : EmptyModifier.INSTANCE,
                !disabled && onCheckedChange != null, null, () -> {
                    onCheckedChange.invoke(!checked);
                    return Unit.INSTANCE;
                }, 0);
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, TRACK_SIZE);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, chain);
        LayoutTreeNode node = composer.node;
        node.checked = checked;
        ColorPalette palette = ColorSchemeLocals.colorScheme(composer);
        node.background = ColorValue.toArgb(checked ? palette.primary : palette.surfaceVariant);
        node.cornerRadius = 16f;
        composer.end(true);
    }
}
