// Part of the Compose stand-in: Rows under the name the dashboard calls.
package unnamed;

public abstract class RowLayout extends Rows {
}
