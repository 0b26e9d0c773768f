package unnamed;

/** An age range, as the dashboard names its type (AgeRange). */
public interface AgeGroup {
    /** The AgeRange of that name; throws for an unknown or null name. */
    static AgeGroup valueOf(String name) {
        return AgeRange.valueOf(name);
    }
}
