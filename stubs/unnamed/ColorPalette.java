// Part of the Compose stand-in: the colour scheme, Material 3's light baseline colours.
package unnamed;

public final class ColorPalette extends ThemeColors {
    public final long onSurface = 0xFF1D1B20L << 32;
    public final long onSurfaceVariant = 0xFF49454FL << 32;
    public final long surfaceContainer = 0xFFF3EDF7L << 32;
    public final long primary = 0xFF6750A4L << 32;
    public final long onPrimaryContainer = 0xFF21005DL << 32;
    public final long error = 0xFFB3261EL << 32;
    public final long surfaceVariant = ColorTokens.surfaceVariant;
    public final long background = 0xFFFEF7FFL << 32;
    public final long secondary = 0xFF625B71L << 32;
    public final long primaryContainer = 0xFFEADDFFL << 32;
    public final long tertiaryContainer = 0xFFFFD8E4L << 32;
    public final long errorContainer = 0xFFF9DEDCL << 32;
    public final long onErrorContainer = 0xFF410E0BL << 32;

    /** A button's default colours, built from this scheme once. */
    public ItemColors cachedColors;

    public ColorPalette() {
        tintPrimary = primary;
        tintError = error;
        tintSecondary = secondary;
    }
}
