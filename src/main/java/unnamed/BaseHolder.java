/*
 * A mutable box around one value, null until set.
 */
package unnamed;

/** Holds one value. */
public class BaseHolder {
    public Object value;

    public BaseHolder() {
    }

    public BaseHolder(Object value) {
        this.value = value;
    }
}
