// Part of the Compose stand-in: the app's font family, drawn in the default typeface.
package unnamed;

public abstract class FontFamilies {
    public static final SystemFontFamily CUSTOM = new DefaultFontFamily();
    // The stand-in draws every family in the default typeface.
    public static final SystemFontFamily MONOSPACE = new SystemFontFamily() {
    };
}
