// Part of the Compose stand-in: size modifiers.
package unnamed;

public abstract class SizeModifiers {
    // The stand-in fills the width; heights wrap their content.
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(1f);

    public static UiModifier height(UiModifier modifier, float height) {
        return new UiModifier(modifier, UiModifier.HEIGHT, height);
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return new UiModifier(modifier, UiModifier.WIDTH, width);
    }

    /** A fixed square; the chain starts empty. */
    public static UiModifier size(float size) {
        return width(height(EmptyModifier.INSTANCE, size), size);
    }

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return width(height(modifier, height), width);
    }

    /** The given share of the largest width allowed. */
    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return new UiModifier(modifier, UiModifier.FILL_WIDTH, fraction);
    }
}
