// Part of the Compose stand-in: a path command, a curve to a point.
package unnamed;

public final class CurveTo extends PathCommands.Command {
    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(CURVE_TO, x1, y1, x2, y2, x3, y3);
    }
}
