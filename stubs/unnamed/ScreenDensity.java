// Part of the Compose stand-in: a density (LayoutScope is one): px per dp and the font scale.
package unnamed;

public interface ScreenDensity extends DisplayDensity {
    float getDensity();

    default float getFontScale() {
        return 1f;
    }

    /** A size in px (float bits packed) in dp. */
    default long convertOffset(long size) {
        return DrawingScope.pack(DrawingScope.x(size) / getDensity(), DrawingScope.y(size) / getDensity());
    }
}
