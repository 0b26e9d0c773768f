package unnamed;

/** The scope a CacheConfig names for its caches' work. */
public class WorkScope {
}
