// Part of the Compose stand-in: a path command, a move to a point.
package unnamed;

public final class MoveTo extends PathCommands.Command {
    public MoveTo(float x, float y) {
        super(MOVE_TO, x, y);
    }
}
