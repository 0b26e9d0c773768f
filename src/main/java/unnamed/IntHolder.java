/*
 * Holds one immutable int as a Holder subtype.
 */
package unnamed;

public final class IntHolder extends Holder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
