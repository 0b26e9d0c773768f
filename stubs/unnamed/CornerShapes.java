// Part of the Compose stand-in: Shapes under the name the dashboard calls.
package unnamed;

public abstract class CornerShapes extends Shapes {
}
