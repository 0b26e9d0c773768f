// Part of the Compose stand-in: boxed constraints (ConstraintsBox) under the name a size calculation takes them by.
package unnamed;

public final class PackedConstraints extends ConstraintsBox {
    public PackedConstraints(long value) {
        super(value);
    }
}
