// Part of the Compose stand-in: what a measure policy measures in: the density and the result builder.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutScope implements ScreenDensity, MeasuringScope {
    public final float density;

    LayoutScope(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public int toPixels(float dp) {
        return Math.round(dp * density);
    }

    public LayoutResult buildResult(int width, int height, Map alignmentLines, Function1 placement) {
        return new LayoutResult(width, height, placement);
    }

    /** The stand-in has no lookahead pass. */
    @Override
    public boolean isLookaheadPass() {
        return false;
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return buildResult(width, height, alignmentLines, placement);
    }

    /** The stand-in has no rulers, so the rulers block is not run. */
    public LayoutResult buildResult(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        return new LayoutResult(width, height, placement);
    }
}
