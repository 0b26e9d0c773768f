package unnamed;

/** Picks the value that items are ordered by from an item's key. */
public interface KeySelector {
    Comparable select(Object key);
}
