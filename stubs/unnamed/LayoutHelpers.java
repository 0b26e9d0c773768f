// Part of the Compose stand-in: the default column arrangement and modifier materializing.
package unnamed;

public abstract class LayoutHelpers {
    public static final SpacedArrangement TOP = new SpacedArrangement(0f);
    public static final SpacedArrangement ROW_START = new SpacedArrangement(0f);
    // The stand-in's rows place their children from the start, so this spreads nothing.
    public static final SpacedArrangement SPACE_BETWEEN = new SpacedArrangement(0f);

    /** The stand-in's modifiers hold no composed parts, so they are used as given. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
