// Part of the Compose stand-in: a modifier chain; each link is one element, in dp, applied outermost first.
package unnamed;

import java.util.ArrayList;

public class UiModifier {
    static final int PADDING = 1;
    static final int HEIGHT = 2;

    final UiModifier previous;
    final int kind;
    final float[] dp;

    UiModifier(UiModifier previous, int kind, float... dp) {
        this.previous = previous;
        this.kind = kind;
        this.dp = dp;
    }

    ArrayList<UiModifier> elements() {
        ArrayList<UiModifier> elements = new ArrayList<>();
        for (UiModifier link = this; link != null && link.kind != 0; link = link.previous) {
            elements.add(0, link);
        }
        return elements;
    }
}
