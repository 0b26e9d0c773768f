package unnamed;

/** Something that hands out the DataSource it schedules its work on (TimestampedCache). */
public interface SourceProvider {
    DataSource getScheduler();
}
