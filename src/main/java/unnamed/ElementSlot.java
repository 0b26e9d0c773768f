package unnamed;

/**
 * Pairs a fixed owner with a mutable index and value.
 */
public final class ElementSlot {
    public final SlotOwner owner;
    public int index;
    public Object value;

    public ElementSlot(SlotOwner slotOwner, int n, Object object) {
        this.owner = slotOwner;
        this.index = n;
        this.value = object;
    }
}
