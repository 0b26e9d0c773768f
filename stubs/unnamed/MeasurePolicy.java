// Part of the Compose stand-in: a measure policy, as the content switch names its type.
package unnamed;

public interface MeasurePolicy extends LayoutPolicy {
}
