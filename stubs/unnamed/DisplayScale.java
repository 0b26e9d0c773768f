// Part of the Compose stand-in: a view's density and font scale, read from its resources.
package unnamed;

public final class DisplayScale {
    public final float density;
    public final float fontScale;

    public DisplayScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
