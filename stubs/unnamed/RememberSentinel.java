// Part of the Compose stand-in: the value a slot holds before anything is remembered in it (UiComposer.EMPTY).
package unnamed;

public abstract class RememberSentinel {
    public static final EmptySlot EMPTY = UiComposer.EMPTY;
}
