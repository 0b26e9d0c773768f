// Part of the Compose stand-in: ConstraintMath's packed constraints under the name LazyMeasureState reads them by.
package unnamed;

public abstract class Constraints extends ConstraintMath {
}
