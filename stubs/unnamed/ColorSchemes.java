// Part of the Compose stand-in: shape tokens, read as shapes.
package unnamed;

public abstract class ColorSchemes {
    /** A shape token is a corner size step of 4 dp. */
    public static ShapeSpec colorOf(int shapeToken, UiComposer composer) {
        return new ShapeSpec(shapeToken * 4f);
    }
}
