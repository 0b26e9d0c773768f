// Part of the Compose stand-in: an arrangement putting a fixed gap between children.
package unnamed;

public final class SpacedArrangement {
    public final float spacing;

    public SpacedArrangement(float spacing, Object alignment) {
        this(spacing);
    }

    public SpacedArrangement(float spacing) {
        this.spacing = spacing;
    }
}
