/*
 * Abstract random-access list over an int array; subclasses supply growth and indexed reads.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntList extends AbstractListBase
implements RandomAccess {
    public int[] values;

    public abstract void ensureCapacity(int capacity);

    public abstract int getElement(int index);
}
