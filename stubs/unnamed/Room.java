// Part of the Compose stand-in: the spacer under the name the content switch calls.
package unnamed;

public abstract class Room extends Spacers {
    public static void Spacer(UiComposer composer, UiModifier modifier) {
        spacer(composer, modifier);
    }
}
