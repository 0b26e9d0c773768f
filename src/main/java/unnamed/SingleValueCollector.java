/*
 * Builds a CollectorDelegate over a SourceReader of the given source and attaches itself as the
 * listener, while its onChanged ignores every notification.
 */
package unnamed;

public final class SingleValueCollector extends CollectorListener {
    public final CollectorDelegate collector;

    public SingleValueCollector(ReadableSource source) {
        CollectorDelegate delegate = new CollectorDelegate(new SourceReader(3, source));
        delegate.attach(this);
        this.collector = delegate;
    }

    @Override
    public final void onChanged(boolean changed) {
    }
}
