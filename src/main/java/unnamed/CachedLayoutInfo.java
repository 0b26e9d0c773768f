/*
 * Immutable holder of a shape, a tint, a modifier and a line limit, read back through the
 * LayoutInfoBase getters; tint has no getter here and is read only as a field.
 */
package unnamed;

public final class CachedLayoutInfo extends LayoutInfoBase {
    public final ShapeValue shape;

    public final TintSpec tint;

    public final ModifierSpec modifier;

    /**
     * Boxed, so it can hold null.
     */
    public final Integer maxLines;

    public CachedLayoutInfo(ShapeValue shape, TintSpec tint, ModifierSpec modifier, Integer maxLines) {
        this.shape = shape;
        this.tint = tint;
        this.modifier = modifier;
        this.maxLines = maxLines;
    }

    @Override
    public final Integer getMaxLines() {
        return maxLines;
    }

    @Override
    public final ShapeSource getShape() {
        return this.shape;
    }

    @Override
    public final ModifierSpec getModifier() {
        return this.modifier;
    }
}
