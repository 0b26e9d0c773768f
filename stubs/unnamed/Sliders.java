// Part of the Compose stand-in: the slider, drawn as its track filled up to the value; it takes a value as a drag's end would.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public abstract class Sliders {
    /**
     * Bits of defaults: 8 leaves it enabled, 64 drops onValueChangeFinished. A value handed to the node (ComposeHostView.slide)
     * goes to onValueChange kept in the range and snapped to the nearest of the steps' stops, then onValueChangeFinished runs.
     */
    public static void slider(float value, Function1 onValueChange, UiModifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, Object colors, UiComposer composer,
            int changed, int defaults) {
        float start = (Float) valueRange.getStart();
        float end = (Float) valueRange.getEndInclusive();
        float fraction = end > start ? Math.max(0f, Math.min(1f, (value - start) / (end - start))) : 0f;
        Function0 finished = (defaults & 64) != 0 ? null : onValueChangeFinished;
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Spacers.MIN_SIZE);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, BackgroundModifiers.background(SizeModifiers.height(
                SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE, Math.max(fraction, 0.01f)), 4f),
                ColorSchemeLocals.colorScheme(composer).primary, Shapes.ROUNDED));
        LayoutTreeNode node = composer.node;
        node.slider = new float[] {value, start, end};
        node.onSlide = (defaults & 8) == 0 && !enabled ? null : wanted -> {
            float kept = Math.max(start, Math.min(end, (Float) wanted));
            if (steps > 0) {
                float stop = (end - start) / (steps + 1);
                kept = Math.min(end, start + Math.round((kept - start) / stop) * stop);
            }
            onValueChange.invoke(kept);
            if (finished != null) {
                finished.invoke();
            }
            return Unit.INSTANCE;
        };
        composer.end(true);
    }
}
