package unnamed;

/** The owner of indexed element slots (ElementSlot). */
public interface SlotOwner {
}
