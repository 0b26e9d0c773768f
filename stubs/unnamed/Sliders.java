// Part of the Compose stand-in: the slider, drawn as its track filled up to the value; it takes no drags yet.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public abstract class Sliders {
    public static void slider(float value, Function1 onValueChange, UiModifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, Object colors, UiComposer composer,
            int changed, int defaults) {
        float start = (Float) valueRange.getStart();
        float end = (Float) valueRange.getEndInclusive();
        float fraction = end > start ? Math.max(0f, Math.min(1f, (value - start) / (end - start))) : 0f;
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Spacers.MIN_SIZE);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, BackgroundModifiers.background(SizeModifiers.height(
                SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE, Math.max(fraction, 0.01f)), 4f),
                ColorSchemeLocals.colorScheme(composer).primary, Shapes.ROUNDED));
        composer.end(true);
    }
}
