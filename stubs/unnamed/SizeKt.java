// Part of the Compose stand-in: SizeModifiers under the names the content switch calls.
package unnamed;

public abstract class SizeKt extends SizeModifiers {
    public static UiModifier height(Modifier modifier, float height) {
        return height((UiModifier) modifier, height);
    }

    public static UiModifier sizeDp(float size) {
        return size(size);
    }
}
