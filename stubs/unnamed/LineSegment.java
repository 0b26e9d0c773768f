// Part of the Compose stand-in: a path command, a line between two points.
package unnamed;

public final class LineSegment extends PathCommands.Command {
    public LineSegment(float x1, float y1, float x2, float y2) {
        super(LINE_SEGMENT, x1, y1, x2, y2);
    }
}
