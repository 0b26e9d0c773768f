/*
 * Abstract base that keeps one two-argument function, set once in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class DelegateHolder {

    public final Function2 delegate;

    public DelegateHolder(Function2 delegate) {
        this.delegate = delegate;
    }
}
