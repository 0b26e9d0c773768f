// Part of the Compose stand-in: colour constants under the name the content switch reads.
package unnamed;

public abstract class ColorValues {
    public static final long Black = ColorValue.BLACK;
}
