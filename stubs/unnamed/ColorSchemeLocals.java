// Part of the Compose stand-in: the composition local holding the colour scheme.
package unnamed;

public abstract class ColorSchemeLocals {
    public static final CompositionLocalKey LOCAL_COLOR_SCHEME = new CompositionLocalKey(new ColorPalette());

    /** The theme's colour scheme. */
    public static ColorPalette colorScheme(UiComposer composer) {
        return (ColorPalette) composer.consume(LOCAL_COLOR_SCHEME);
    }
}
