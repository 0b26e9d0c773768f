// Part of the Compose stand-in: a row child's weight; the stand-in's rows give it no extra width.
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
