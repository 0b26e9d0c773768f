/*
 * Stateless marker: all instances equal each other, share hash code 1 and print as Assertive.
 */
package unnamed;

public final class AssertiveMode {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AssertiveMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "Assertive";
    }
}
