// Part of the Compose stand-in: a mutable int shared between a measure block and its helpers.
package unnamed;

public final class IntBox {
    public int value;
}
