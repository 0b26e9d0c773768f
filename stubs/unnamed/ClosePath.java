// Part of the Compose stand-in: the path command that closes the current contour.
package unnamed;

public final class ClosePath extends PathCommands.Command {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
        super(CLOSE);
    }
}
