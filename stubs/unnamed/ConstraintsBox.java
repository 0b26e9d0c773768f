// Part of the Compose stand-in: constraints (packed as ConstraintMath packs them) handed to a layout block as an object.
package unnamed;

public class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
