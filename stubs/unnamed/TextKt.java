// Part of the Compose stand-in: TextComposables' text under the name the content switch calls.
package unnamed;

public abstract class TextKt extends TextComposables {
    public static void Text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, UiComposer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, (TextStyleSpec) style, composer, changed, changed1, defaults);
    }
}
