// Part of the Compose stand-in: a path command, a vertical line by an offset.
package unnamed;

public final class RelativeVerticalTo extends PathCommands.Command {
    public RelativeVerticalTo(float dy) {
        super(VERTICAL_TO_RELATIVE, dy);
    }
}
