// Part of the Compose stand-in: the clickable modifier; taps reach it through ComposeHostView.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class FoundationHelpers {
    /** Bit 0 of defaults leaves the element enabled; a disabled one takes no taps. The label is not used. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        if ((defaults & 1) == 0 && !enabled) {
            return modifier;
        }
        return new UiModifier(modifier, onClick);
    }

    public static void card(UiModifier modifier, ShapeSpec shape, ItemColors colors, Object border, Function3 content,
            UiComposer composer, int changed, int defaults) {
        CardHelpers.Card(modifier, shape, colors, border, content, composer, changed, defaults);
    }

    /** Corners are not clipped: a background drawn inside keeps its own shape. */
    public static UiModifier clip(UiModifier modifier, ShapeSpec shape) {
        return modifier;
    }
}
