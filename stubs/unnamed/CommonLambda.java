// Part of the Compose stand-in: Preconditions under the name the dashboard uses (the spaced arrangement's alignment, and
// the state check that throws).
package unnamed;

public final class CommonLambda extends Preconditions {
    public CommonLambda(int kind) {
        super(kind);
    }

    public static void fail(String message) {
        illegalState(message);
    }
}
