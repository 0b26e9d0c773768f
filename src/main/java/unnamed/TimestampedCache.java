package unnamed;

import java.util.LinkedHashMap;

public final class TimestampedCache implements SourceProvider {
    public final long ttl;

    public final LinkedHashMap entries;

    public final SwitchSource scheduler;


    /**
     * ttl is stored as given, with no unit conversion or range check.
     */
    public TimestampedCache(CacheConfig config, long ttl) {
        this.ttl = ttl;

        this.entries = new LinkedHashMap();
        WorkScope scope = config.scope;
        // The source is built around this cache; entries start empty.
        this.scheduler = new SwitchSource(12, scope, this);
    }




    @Override
    public final DataSource getScheduler() {
        return scheduler;
    }
}
