// Part of the Compose stand-in: one measure pass of a lazy list: its items, the nodes each measured item was given (kept
// per index for the pass), and where they come from.
package unnamed;

public final class LazyMeasureScope {
    public final ItemProvider itemProvider;
    public final ItemCache placeablesCache = new ItemCache();
    public final ItemContentFactory itemContentFactory;
    public final SubcomposeScope subcomposeScope;

    public LazyMeasureScope(ItemProvider itemProvider, ItemContentFactory itemContentFactory, SubcomposeScope subcomposeScope) {
        this.itemProvider = itemProvider;
        this.itemContentFactory = itemContentFactory;
        this.subcomposeScope = subcomposeScope;
    }
}
