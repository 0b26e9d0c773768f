// Part of the Compose stand-in: SolidFill under the name the content switch fills paths with.
package unnamed;

public final class SolidColor extends SolidFill {
    public SolidColor(long color) {
        super(color);
    }
}
