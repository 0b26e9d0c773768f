package unnamed;

/** An ad category, as the dashboard names its type (AdCategory). */
public interface Category {
}
