// Part of the Compose stand-in: the icon under the name the content switch calls.
package unnamed;

public abstract class IconKt extends IconComposables {
    public static void Icon(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
