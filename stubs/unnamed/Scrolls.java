// Part of the Compose stand-in: vertical scrolling, which the stand-in does not do: content past the bottom of the view is
// cut off (ComposeHostView still lists and taps it).
package unnamed;

public abstract class Scrolls {
    /** The scroll position of the call site, kept across passes; it stays at the top. */
    public static int[] rememberScrollState(UiComposer composer) {
        Object kept = composer.rememberedValue();
        if (kept == UiComposer.EMPTY) {
            kept = new int[] {0};
            composer.updateRememberedValue(kept);
        }
        return (int[]) kept;
    }

    public static UiModifier verticalScroll(UiModifier modifier, Object state) {
        return modifier;
    }
}
