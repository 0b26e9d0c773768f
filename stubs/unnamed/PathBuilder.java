// Part of the Compose stand-in: PathCommands under the name the content switch builds paths with, and its other commands.
package unnamed;

public final class PathBuilder extends PathCommands {
    public PathBuilder(int capacity) {
        super(capacity);
    }

    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        nodes.add(new Command(Command.QUAD_TO, x1, y1, x2, y2));
    }

    public void verticalTo(float y) {
        nodes.add(new VerticalTo(y));
    }

    public void relativeVerticalTo(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
    }

    public void horizontalTo(float x) {
        nodes.add(new Command(Command.HORIZONTAL_TO, x));
    }
}
