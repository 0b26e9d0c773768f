/*
 * A static helper that throws a NullPointerException with the caller's message.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
