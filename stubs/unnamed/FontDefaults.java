// Part of the Compose stand-in: the normal font weight, under the name the content switch reads.
package unnamed;

public abstract class FontDefaults {
    public static final FontWeightSpec Normal = FontWeightSpec.NORMAL;
}
