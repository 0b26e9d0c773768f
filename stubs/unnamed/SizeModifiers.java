// Part of the Compose stand-in: size modifiers.
package unnamed;

public abstract class SizeModifiers {
    public static UiModifier height(UiModifier modifier, float height) {
        return new UiModifier(modifier, UiModifier.HEIGHT, height);
    }
}
