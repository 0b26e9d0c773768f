// Part of the Compose stand-in: a lazy list's state as its measurement reads it: the item placement settings.
package unnamed;

public final class LazyLayoutState {
    public final LayoutSettings layoutSettings = new LayoutSettings();
}
