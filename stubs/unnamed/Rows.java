// Part of the Compose stand-in: the row measure policy, children side by side as the arrangement and alignment say.
package unnamed;

public abstract class Rows {
    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int flags) {
        return new ArrangedRow(arrangement, alignment);
    }
}
