package unnamed;

public final class SingleValueCollector extends in1 {
    public final b5 collector;

    public SingleValueCollector(uq1 source) {
        b5 delegate = new b5(new n3(3, source));
        // The delegate is wired to this instance before the field is set.
        delegate.d(this);
        this.collector = delegate;
    }

    @Override
    public final void b(boolean changed) {
    }
}
