// Part of the Compose stand-in: the column measure policy's type.
package unnamed;

public interface ColumnPolicy extends LayoutPolicy {
}
