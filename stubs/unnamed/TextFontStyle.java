// Part of the Compose stand-in: a font style, upright or italic; like weights, not drawn yet.
package unnamed;

public final class TextFontStyle {
    public static final TextFontStyle HEADLINE = new TextFontStyle(false);
    public final boolean italic;

    TextFontStyle(boolean italic) {
        this.italic = italic;
    }
}
