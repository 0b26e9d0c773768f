// Part of the Compose stand-in: an empty box, a node as large as its modifier makes it.
package unnamed;

public abstract class Boxes {
    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
