/*
 * Orders ListItems by running each item's key through the selector and comparing the two results
 * with Comparisons.compareValues, swapping the arguments for descending order.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    /**
     * Fixed at construction; any value above 2, or below 0, takes the descending default.
     */
    public final int order;
    public final KeySelector keyExtractor;

    public ItemComparator(KeySelector selector, int mode) {
        order = mode;
        keyExtractor = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Orders 0 and 1 sort by ascending key, all others by descending key.
        switch (order) {
            case 0:
                // Both arguments are cast to ListItem, so any other element type fails with
                // ClassCastException.
                return Comparisons.compareValues(keyExtractor.select(((ListItem) a).key), keyExtractor.select(((ListItem) b).key));
            case 1:
                return Comparisons.compareValues(keyExtractor.select(((ListItem) a).key), keyExtractor.select(((ListItem) b).key));
            case 2:
                return Comparisons.compareValues(keyExtractor.select(((ListItem) b).key), keyExtractor.select(((ListItem) a).key));
            default:
                return Comparisons.compareValues(keyExtractor.select(((ListItem) b).key), keyExtractor.select(((ListItem) a).key));
        }
    }
}
