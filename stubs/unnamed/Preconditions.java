// Part of the Compose stand-in: the state check that throws, and (as a kind) the alignment handed to a spaced arrangement,
// which the stand-in's rows do not read.
package unnamed;

public final class Preconditions {
    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
