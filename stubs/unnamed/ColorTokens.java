// Part of the Compose stand-in: colour tokens, Material 3's light baseline values.
package unnamed;

public abstract class ColorTokens {
    public static final long surfaceVariant = 0xFFE7E0ECL << 32;
}
