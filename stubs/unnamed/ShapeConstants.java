// Part of the Compose stand-in: Shapes under the name the dashboard reads.
package unnamed;

public abstract class ShapeConstants extends Shapes {
}
