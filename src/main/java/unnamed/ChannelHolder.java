/*
 * Pairs a final scope handle with an active flag that starts false and a listener that starts
 * null.
 */
package unnamed;

public final class ChannelHolder {
    public boolean active;
    public final ScopeHandle scope;
    public Alignments listener;

    public ChannelHolder(final ScopeHandle scope) {
        this.listener = null;
        this.scope = scope;
    }
}
