// Part of the Compose stand-in: a row child's weight: its share of the width the row's other children leave.
package unnamed;

public final class WeightModifier extends UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super(EmptyModifier.INSTANCE, WEIGHT, weight);
        this.weight = weight;
        this.fill = fill;
    }
}
