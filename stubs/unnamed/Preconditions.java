// Part of the Compose stand-in: the state check that throws, and (as a kind) the alignment handed to a spaced arrangement,
// which the stand-in's rows do not read.
package unnamed;

public class Preconditions {
    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }

    /** A when over an enum met a constant it has no branch for. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
