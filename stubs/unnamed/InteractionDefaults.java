// Part of the Compose stand-in: remembers an interaction source.
package unnamed;

public abstract class InteractionDefaults {
    public static InteractionTracker rememberInteraction(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == UiComposer.EMPTY) {
            value = new InteractionTracker();
            composer.updateRememberedValue(value);
        }
        return (InteractionTracker) value;
    }
}
