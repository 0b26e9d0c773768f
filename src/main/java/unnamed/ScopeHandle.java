package unnamed;

/** The scope that a ChannelHolder belongs to. */
public interface ScopeHandle {
}
