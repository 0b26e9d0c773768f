// Part of the Compose stand-in: the empty item cache.
package unnamed;

public abstract class ItemCaches {
    public static final ItemCache EMPTY = new ItemCache();
}
