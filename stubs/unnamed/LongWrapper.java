// Part of the Compose stand-in: a size boxed as an object, the float bits of width (high half) and height (low half) in one long.
package unnamed;

public final class LongWrapper {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
