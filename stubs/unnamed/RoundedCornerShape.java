// Part of the Compose stand-in: a shape with rounded corners of one radius in dp; the corner alignment is not used.
package unnamed;

public final class RoundedCornerShape extends ShapeSpec {
    public RoundedCornerShape(float cornerRadius, Object alignment) {
        super(cornerRadius);
    }
}
