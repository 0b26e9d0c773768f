// Part of the Compose stand-in: the app's font family, drawn in the default typeface.
package unnamed;

public abstract class FontFamilies {
    public static final SystemFontFamily CUSTOM = new DefaultFontFamily();
}
