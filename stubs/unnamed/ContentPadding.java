// Part of the Compose stand-in: padding around a button's or switch's content, in dp; equal when all four sides are.
package unnamed;

import java.util.Objects;

/**
 * Holds four fixed paddings in dp as public fields, unlike Compose's PaddingValues, which gives
 * sides through calculate…Padding(layoutDirection) methods.
 */
public class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentPadding && ((ContentPadding) other).start == start && ((ContentPadding) other).top == top
                && ((ContentPadding) other).end == end && ((ContentPadding) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, top, end, bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }

    UiModifier applyTo(UiModifier modifier) {
        return CoroutineBridge.padding(modifier, start, top, end, bottom, 0);
    }
}
