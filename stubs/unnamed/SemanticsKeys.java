// Part of the Compose stand-in: semantics property keys.
package unnamed;

public final class SemanticsKeys {
    /** A popup's source position in the root, as a function giving the packed offset. */
    public static final String popup = "PopupPositionInRoot";

    private SemanticsKeys() {
    }
}
