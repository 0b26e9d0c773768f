// Part of the Compose stand-in: a composition local's default computed from the locals where it is read (Compose's
// ComputedValueHolder, which DelegatingMapper mode 0 uses).
package unnamed;

public final class ComputedHolder extends ValueHolder {
    public ComputedHolder(SuspendAction compute) {
        super(compute);
    }

    public Object compute(CompositionLocalMap locals) {
        return ((SuspendAction) value).invoke(locals);
    }
}
