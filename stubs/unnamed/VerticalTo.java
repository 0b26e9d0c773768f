// Part of the Compose stand-in: a path command, a vertical line to a height.
package unnamed;

public final class VerticalTo extends PathCommands.Command {
    public VerticalTo(float y) {
        super(VERTICAL_TO, y);
    }
}
