package unnamed;

/**
 * Open for subclassing; the no-argument constructor leaves the held value to BaseHolder.
 */
public class ValueHolder extends BaseHolder {
    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        super(value);
    }
}
