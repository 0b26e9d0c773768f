package unnamed;

/** The DataSource a TimestampedCache builds around itself: a kind, the scope it works in and its owner. */
public final class SwitchSource extends DataSource {
    public final int kind;
    public final WorkScope scope;
    public final SourceProvider owner;

    public SwitchSource(int kind, WorkScope scope, SourceProvider owner) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
    }
}
