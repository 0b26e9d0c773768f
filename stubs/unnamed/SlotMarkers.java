// Part of the Compose stand-in: the composer's empty-slot marker under the name the dashboard reads.
package unnamed;

public abstract class SlotMarkers {
    public static final EmptySlot EMPTY = UiComposer.EMPTY;
}
