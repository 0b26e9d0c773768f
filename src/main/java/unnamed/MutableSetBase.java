package unnamed;

/** A set whose size is its getSize (Kotlin's AbstractMutableSet); a view of a map adds nothing, so add refuses. */
public abstract class MutableSetBase extends kotlin.collections.AbstractMutableSet {
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }
}
