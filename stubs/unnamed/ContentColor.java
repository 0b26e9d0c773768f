// Part of the Compose stand-in: the content colour a composition local gives (a ColorValue).
package unnamed;

public final class ContentColor extends ColorValue {
    public ContentColor(long value) {
        super(value);
    }
}
