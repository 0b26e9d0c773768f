// Part of the Compose stand-in: a composition local, with the value read where no provider sets one.
package unnamed;

public class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value read where no provider sets this local; locals are those where it is read. */
    public Object defaultValue(CompositionLocalMap locals) {
        return defaultValue;
    }
}
