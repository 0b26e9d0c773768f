// Part of the Compose stand-in: a switch's body, a clickable node drawn as a track and thumb that shows the target state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A tap calls onCheckedChange with the inverse of the shown state. Once composed, the current
 * state follows the target (no animation).
 */
public final class SwitchBodyLambda implements Function2<Object, Object, Unit> {
    static final float TRACK_WIDTH = 52f;
    static final float TRACK_HEIGHT = 32f;
    private static final LayoutPolicy TRACK_SIZE = (scope, list, constraints) -> scope.buildResult(
            ConstraintMath.constrainWidth(scope.toPixels(TRACK_WIDTH), constraints),
            ConstraintMath.constrainHeight(scope.toPixels(TRACK_HEIGHT), constraints), null, placementScope -> Unit.INSTANCE);

    /**
     * Only onCheckedChange, holder, shape, uncheckedColor and padding are read below; origin,
     * interactionSource and elevation are kept but never used, so no pressed look or shadow shows,
     * unlike Material 3's switch, whose interaction source drives the thumb's pressed state.
     */
    private final Function1 onCheckedChange;
    private final SwitchStateHolder holder;
    private final MutableStateValue origin;
    private final InteractionTracker interactionSource;
    private final ShapeSpec shape;
    private final long uncheckedColor;
    private final float elevation;
    private final ContentPadding padding;

    public SwitchBodyLambda(Function1 onCheckedChange, SwitchStateHolder holder, MutableStateValue origin,
            InteractionTracker interactionSource, ShapeSpec shape, long uncheckedColor, float elevation, ContentPadding padding) {
        this.onCheckedChange = onCheckedChange;
        this.holder = holder;
        this.origin = origin;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.uncheckedColor = uncheckedColor;
        this.elevation = elevation;
        this.padding = padding;
    }

    @Override
    public Unit invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        boolean checked = (Boolean) holder.target.getValue();
        UiModifier modifier = FoundationHelpers.clickable(EmptyModifier.INSTANCE, true, null, () -> {
            onCheckedChange.invoke(!checked);
            return Unit.INSTANCE;
        }, 0);
        if (padding != null) {
            modifier = padding.applyTo(modifier);
        }
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, TRACK_SIZE);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        LayoutTreeNode node = composer.node;
        node.checked = checked;
        node.background = ColorValue.toArgb(checked
                ? ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary : uncheckedColor);
        node.cornerRadius = shape.cornerRadius;
        composer.end(true);
        holder.current.setValue(checked);
        return Unit.INSTANCE;
    }
}
