package unnamed;

public final class Comparisons {
    private Comparisons() {
    }

    /** Compares two values, null first (kotlin.comparisons.compareValues). */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
