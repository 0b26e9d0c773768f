// Part of the Compose stand-in: padding around a button's or switch's content, in dp.
package unnamed;

public final class ContentPadding {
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

    UiModifier applyTo(UiModifier modifier) {
        return CoroutineBridge.padding(modifier, start, top, end, bottom, 0);
    }
}
