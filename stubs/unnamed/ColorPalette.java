// Part of the Compose stand-in: the colour scheme, Material 3's light or dark baseline colours.
package unnamed;

/**
 * Only thirteen colour roles and two fixed schemes exist here, unlike Material 3's ColorScheme,
 * which has many more roles and takes any colours.
 */
public final class ColorPalette {
    public static final ColorPalette LIGHT = new ColorPalette(false);
    public static final ColorPalette DARK = new ColorPalette(true);

    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surfaceContainer;
    public final long primary;
    public final long onPrimaryContainer;
    public final long error;
    public final long surfaceVariant;
    public final long background;
    public final long secondary;
    public final long primaryContainer;
    public final long tertiaryContainer;
    public final long errorContainer;
    public final long onErrorContainer;

    /** A button's default colours, built from this scheme once. */
    public ItemColors cachedColors;

    private ColorPalette(boolean dark) {
        onSurface = (dark ? 0xFFE6E0E9L : 0xFF1D1B20L) << 32;
        onSurfaceVariant = (dark ? 0xFFCAC4D0L : 0xFF49454FL) << 32;
        surfaceContainer = (dark ? 0xFF211F26L : 0xFFF3EDF7L) << 32;
        primary = (dark ? 0xFFD0BCFFL : 0xFF6750A4L) << 32;
        onPrimaryContainer = (dark ? 0xFFEADDFFL : 0xFF21005DL) << 32;
        error = (dark ? 0xFFF2B8B5L : 0xFFB3261EL) << 32;
        surfaceVariant = dark ? 0xFF49454FL << 32 : ColorTokens.surfaceVariant;
        background = (dark ? 0xFF141218L : 0xFFFEF7FFL) << 32;
        secondary = (dark ? 0xFFCCC2DCL : 0xFF625B71L) << 32;
        primaryContainer = (dark ? 0xFF4F378BL : 0xFFEADDFFL) << 32;
        tertiaryContainer = (dark ? 0xFF633B48L : 0xFFFFD8E4L) << 32;
        errorContainer = (dark ? 0xFF8C1D18L : 0xFFF9DEDCL) << 32;
        onErrorContainer = (dark ? 0xFFF9DEDCL : 0xFF410E0BL) << 32;
    }
}
