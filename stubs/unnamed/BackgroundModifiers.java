// Part of the Compose stand-in: the background modifier, a solid colour in a shape behind what it wraps.
package unnamed;

public abstract class BackgroundModifiers {
    public static UiModifier background(UiModifier modifier, long color, ShapeSpec shape) {
        return new UiModifier(modifier, color, shape);
    }
}
