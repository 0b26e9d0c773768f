package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their number values, largest first (kind 7, the dashboard's category weights). */
public final class EntryComparator implements Comparator<Map.Entry<?, ? extends Number>> {
    private final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Map.Entry<?, ? extends Number> a, Map.Entry<?, ? extends Number> b) {
        return Float.compare(b.getValue().floatValue(), a.getValue().floatValue());
    }
}
