package unnamed;

/** A list entry with the key it is sorted and told apart by. */
public class ListItem {
    public final Object key;

    public ListItem(Object key) {
        this.key = key;
    }
}
