// Part of the Compose stand-in: colour tokens, Material 3's light baseline values; a surface (ShapeKt) filled with one
// takes the composition's scheme's colour.
package unnamed;

public abstract class ColorTokens {
    public static final long surfaceVariant = 0xFFE7E0ECL << 32;
}
