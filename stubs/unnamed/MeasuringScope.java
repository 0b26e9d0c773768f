// Part of the Compose stand-in: what a measuring modifier node measures in (LayoutScope): whether the pass is a lookahead, and the result builder.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasuringScope {
    boolean isLookaheadPass();

    LayoutResult layout(int width, int height, Map alignmentLines, Function1 placement);
}
