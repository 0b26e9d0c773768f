package unnamed;

/** What a SourceProvider's getScheduler gives. */
public class DataSource {
}
