// Part of the Compose stand-in: a modifier chain; each link is one element, in dp, applied outermost first.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class UiModifier {
    static final int PADDING = 1;
    static final int HEIGHT = 2;
    static final int CLICK = 3;
    static final int WIDTH = 4;
    static final int FILL_WIDTH = 5;
    static final int BACKGROUND = 6;
    static final int WEIGHT = 7;
    static final int LAYER = 8;
    static final int DRAW_BEHIND = 9;

    final UiModifier previous;
    final int kind;
    final float[] dp;
    final Function0 onClick;
    /** A draw-behind element's draw block, called with a DrawingScope of the node's size. */
    final Function1 onDraw;
    /** A background's colour; its corner radius is dp[0]. */
    final long color;
    /** A graphics layer's block, run on a GraphicsLayerScope when the node is drawn. */
    final Function1 layer;

    private UiModifier(UiModifier previous, int kind, float[] dp, Function0 onClick, Function1 onDraw, long color, Function1 layer) {
        this.previous = previous;
        this.kind = kind;
        this.dp = dp;
        this.onClick = onClick;
        this.onDraw = onDraw;
        this.color = color;
        this.layer = layer;
    }

    UiModifier(UiModifier previous, int kind, float... dp) {
        this(previous, kind, dp, null, null, 0L, null);
    }

    UiModifier(UiModifier previous, long color, ShapeSpec shape) {
        this(previous, BACKGROUND, new float[] {shape.cornerRadius}, null, null, color, null);
    }

    UiModifier(UiModifier previous, Function0 onClick) {
        this(previous, CLICK, null, onClick, null, 0L, null);
    }

    UiModifier(UiModifier previous, int kind, Function1 onDraw) {
        this(previous, kind, null, null, onDraw, 0L, null);
    }

    UiModifier(UiModifier previous, Function1 layer) {
        this(previous, LAYER, null, null, null, 0L, layer);
    }

    ArrayList<UiModifier> elements() {
        ArrayList<UiModifier> elements = new ArrayList<>();
        for (UiModifier link = this; link != null && link.kind != 0; link = link.previous) {
            elements.add(0, link);
        }
        return elements;
    }
}
