// Part of the Compose stand-in: builds a vector path as a list of path nodes.
package unnamed;

import java.util.ArrayList;

public class PathCommands {
    public final ArrayList<PathNode> nodes;

    public PathCommands(int capacity) {
        nodes = new ArrayList<>(capacity);
    }

    /** Any command but a relative curve: its kind and coordinates. */
    public static class Command extends PathNode {
        public static final int MOVE_TO = 0;
        public static final int LINE_TO = 1;
        public static final int LINE_TO_RELATIVE = 3;
        public static final int CURVE_TO = 4;
        public static final int REFLECTIVE_CURVE_TO_RELATIVE = 5;
        public static final int CLOSE = 6;
        public static final int VERTICAL_TO = 7;
        public static final int VERTICAL_TO_RELATIVE = 8;
        public static final int HORIZONTAL_TO = 9;
        public static final int LINE_SEGMENT = 11;
        public final float[] points;

        Command(int kind, float... points) {
            super(kind);
            this.points = points;
        }
    }

    /**
     * Each command method here returns nothing, unlike Compose's PathBuilder, whose path methods
     * return the builder so calls can be chained.
     */
    public void moveTo(float x, float y) {
        nodes.add(new Command(Command.MOVE_TO, x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new Command(Command.LINE_TO, x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new Command(Command.LINE_TO_RELATIVE, dx, dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new Command(Command.CURVE_TO, x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new Command(Command.REFLECTIVE_CURVE_TO_RELATIVE, dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(new Command(Command.CLOSE));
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
