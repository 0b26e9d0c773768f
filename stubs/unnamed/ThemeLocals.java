// Part of the Compose stand-in: the colour scheme local under the name the content switch reads.
package unnamed;

public abstract class ThemeLocals extends ColorSchemeLocals {
    public static final CompositionLocalKey LocalColors = LOCAL_COLOR_SCHEME;
}
