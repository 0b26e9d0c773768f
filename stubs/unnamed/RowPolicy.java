// Part of the Compose stand-in: the row measure policy's type, as the dashboard names it (RowMeasurePolicy).
package unnamed;

public interface RowPolicy extends LayoutPolicy {
}
