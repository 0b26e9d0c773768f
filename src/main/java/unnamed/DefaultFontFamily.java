/*
 * SystemFontFamily whose only behaviour of its own is the FontFamily.Default string form.
 */
package unnamed;

/// Default system font.
public final class DefaultFontFamily extends SystemFontFamily {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
