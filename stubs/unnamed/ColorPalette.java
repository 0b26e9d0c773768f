// Part of the Compose stand-in: the colour scheme, Material 3's light baseline colours.
package unnamed;

public final class ColorPalette {
    public final long onSurface = 0xFF1D1B20L << 32;
    public final long onSurfaceVariant = 0xFF49454FL << 32;
    public final long surfaceContainer = 0xFFF3EDF7L << 32;
    public final long primary = 0xFF6750A4L << 32;
    public final long onPrimaryContainer = 0xFF21005DL << 32;
    public final long error = 0xFFB3261EL << 32;
    public final long surfaceVariant = 0xFFE7E0ECL << 32;
    public final long background = 0xFFFEF7FFL << 32;

    /** A button's default colours, built from this scheme once. */
    public ItemColors cachedColors;
}
