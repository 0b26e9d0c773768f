// Part of the Compose stand-in: the row measure policy, laid out as the first commit's wrapped rows (children from the
// start, an 8 dp gap, a child that does not fit starts a new row).
package unnamed;

public abstract class Rows {
    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int flags) {
        return new RowMeasurePolicy(6);
    }
}
