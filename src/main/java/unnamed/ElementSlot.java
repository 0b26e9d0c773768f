/*
 * Mutable slot pairing a value with its index in an owner; index and value can change after
 * construction.
 */
package unnamed;

public final class ElementSlot {
    public final SlotOwner owner;
    public int index;
    public Object value;

    public ElementSlot(SlotOwner owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
