package unnamed;

/** Something (an iterator) that the map tells before it unlinks an entry, so it can step past that entry. */
public abstract class RemovalAware {
    public abstract void supportRemove(LinkedEntry entry);
}
