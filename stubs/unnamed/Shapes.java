// Part of the Compose stand-in: shared shapes.
package unnamed;

public abstract class Shapes {
    public static final ShapeSpec ROUNDED = new ShapeSpec(4f);
    public static final ShapeSpec RECTANGLE = new ShapeSpec(0f);

    public static ShapeSpec rounded(float cornerRadius) {
        return new ShapeSpec(cornerRadius);
    }
}
