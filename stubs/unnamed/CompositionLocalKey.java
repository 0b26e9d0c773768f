// Part of the Compose stand-in: a composition local, with the value read where no provider sets one.
package unnamed;

public final class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
