// Part of the Compose stand-in: a modifier chain; each link is one element, in dp, applied outermost first.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public class UiModifier {
    static final int PADDING = 1;
    static final int HEIGHT = 2;
    static final int CLICK = 3;

    final UiModifier previous;
    final int kind;
    final float[] dp;
    final Function0 onClick;

    UiModifier(UiModifier previous, int kind, float... dp) {
        this.previous = previous;
        this.kind = kind;
        this.dp = dp;
        this.onClick = null;
    }

    UiModifier(UiModifier previous, Function0 onClick) {
        this.previous = previous;
        this.kind = CLICK;
        this.dp = null;
        this.onClick = onClick;
    }

    ArrayList<UiModifier> elements() {
        ArrayList<UiModifier> elements = new ArrayList<>();
        for (UiModifier link = this; link != null && link.kind != 0; link = link.previous) {
            elements.add(0, link);
        }
        return elements;
    }
}
