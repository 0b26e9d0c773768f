// Part of the Compose stand-in: what a cached layout was made with: its line limit, shape and modifier.
package unnamed;

public abstract class LayoutInfoBase {
    public abstract Integer getMaxLines();

    public abstract ShapeSource getShape();

    public abstract ModifierSpec getModifier();
}
