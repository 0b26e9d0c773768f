// Part of the Compose stand-in: a shape, a rectangle with rounded corners of one radius in dp.
package unnamed;

public class ShapeSpec implements OutlineShape {
    public final float cornerRadius;

    public ShapeSpec(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
