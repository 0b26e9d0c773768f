// Part of the Compose stand-in: the typography, Material 3's type scale sizes.
package unnamed;

/**
 * Each style keeps only its font size; Material 3's styles also carry weight, line height and
 * letter spacing.
 */
public final class TypeScale {
    public final TextStyleSpec bodyLarge = new TextStyleSpec(16f);
    public final TextStyleSpec bodyMedium = new TextStyleSpec(14f);
    public final TextStyleSpec bodySmall = new TextStyleSpec(12f);
    public final TextStyleSpec headlineSmall = new TextStyleSpec(24f);
    public final TextStyleSpec titleSmall = new TextStyleSpec(14f);
    public final TextStyleSpec titleLarge = new TextStyleSpec(22f);
    public final TextStyleSpec labelMedium = new TextStyleSpec(12f);
    public final TextStyleSpec labelSmall = new TextStyleSpec(11f);
    public final TextStyleSpec labelLarge = new TextStyleSpec(14f);
    public final TextStyleSpec headlineLarge = new TextStyleSpec(32f);
}
