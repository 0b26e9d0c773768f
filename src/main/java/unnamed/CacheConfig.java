package unnamed;

/** What a TimestampedCache is built from: the scope its source works in. */
public class CacheConfig {
    public WorkScope scope;
}
