// Part of the Compose stand-in: a graphics layer modifier.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class GraphicsLayerModifiers {
    /** The modifier with a graphics layer whose block sets the layer's alpha when the node is drawn. */
    public static UiModifier graphicsLayer(UiModifier modifier, Function1 block) {
        return new UiModifier(modifier, block);
    }
}
