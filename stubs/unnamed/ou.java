// Part of the Compose stand-in: colour steps: equality of two packed colours, and the colour class's stability flag
// (0, stable), which OverscrollConfiguration.hashCode reads without using it.
package unnamed;

public abstract class ou {
    public static final int h = 0;

    public static boolean c(long color, long other) {
        return color == other;
    }
}
