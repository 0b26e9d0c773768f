// Part of the Compose stand-in: a text style: font size in sp.
package unnamed;

public final class TextStyleSpec {
    public final float fontSize;

    TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }
}
