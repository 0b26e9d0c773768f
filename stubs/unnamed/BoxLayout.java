// Part of the Compose stand-in: an empty box (Boxes) taking the composer first.
package unnamed;

public abstract class BoxLayout extends Boxes {
    public static void box(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
