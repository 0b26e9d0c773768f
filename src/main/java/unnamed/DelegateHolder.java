package unnamed;

/**
 * Base class carrying one delegate, which is set at construction and never reassigned.
 */
public abstract class DelegateHolder {

    public final SuspendFunction2 delegate;

    public DelegateHolder(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }
}
