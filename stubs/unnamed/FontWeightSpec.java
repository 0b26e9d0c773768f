// Part of the Compose stand-in: a font weight, 100 to 900.
package unnamed;

/**
 * Unlike Compose's FontWeight, which rejects weights outside 1 to 1000, no range is checked.
 */
public final class FontWeightSpec {
    public static final FontWeightSpec NORMAL = new FontWeightSpec(400);
    public static final FontWeightSpec MEDIUM = new FontWeightSpec(500);
    public static final FontWeightSpec STRONG = new FontWeightSpec(700);
    public static final FontWeightSpec HEADING = new FontWeightSpec(600);
    public final int weight;

    FontWeightSpec(int weight) {
        this.weight = weight;
    }
}
