// Part of the Compose stand-in: colours packed from ARGB, and the canvas, a node as large as its modifier that a draw block
// draws on.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class GraphicsHelpers {
    /** The colour of a 32-bit ARGB value, packed as ColorValue keeps it. */
    public static long packColor(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The draw block is called with a DrawingScope each time the node is drawn. */
    public static void canvas(UiModifier modifier, Function1 onDraw, UiComposer composer, int changed) {
        composer.startLayoutNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, Spacers.MIN_SIZE);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        composer.node.drawBlock = onDraw;
        composer.end(true);
    }
}
