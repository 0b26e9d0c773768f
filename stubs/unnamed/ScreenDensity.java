// Part of the Compose stand-in: a density (LayoutScope is one): px per dp and the font scale.
package unnamed;

public interface ScreenDensity extends DisplayDensity {
    float getDensity();

    default float getFontScale() {
        return 1f;
    }
}
