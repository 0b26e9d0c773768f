// Part of the Compose stand-in: gives a PackedOffset in a density (a popup's source centre in its node).
package unnamed;

public interface PositionFunction {
    Object invoke(ScreenDensity density);
}
