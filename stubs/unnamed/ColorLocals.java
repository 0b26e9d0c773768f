// Part of the Compose stand-in: the content colour local; ColorSchemeLocals.provide sets it, and where nothing does it
// gives its default, black.
package unnamed;

public abstract class ColorLocals {
    public static final CompositionLocalKey LOCAL_CONTENT_COLOR = new CompositionLocalKey(new ColorValue(ColorValue.BLACK));
}
