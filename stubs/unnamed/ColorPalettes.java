// Part of the Compose stand-in: the colour scheme local under the name the dashboard reads.
package unnamed;

public abstract class ColorPalettes extends ColorSchemeLocals {
    public static final CompositionLocalKey LOCAL_PALETTE = LOCAL_COLOR_SCHEME;
}
