// Part of the Compose stand-in: colour tokens, read from a colour scheme.
package unnamed;

public abstract class ThemeColors {
    static final int SURFACE_CONTAINER = 0;
    static final int ON_SURFACE = 1;
    static final int ON_SURFACE_VARIANT = 2;

    public static long themeColor(ColorPalette palette, int token) {
        switch (token) {
            case SURFACE_CONTAINER:
                return palette.surfaceContainer;
            case ON_SURFACE:
                return palette.onSurface;
            default:
                return palette.onSurfaceVariant;
        }
    }

    /** The token's colour in the scheme of the composition. */
    public static long composeColor(int token, UiComposer composer) {
        return themeColor((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME), token);
    }
}
