// Part of the Compose stand-in: the filled, outlined and text buttons over ButtonImpl, and their colours.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class Buttons {
    private static final ContentPadding PADDING = new ContentPadding(24f, 8f, 24f, 8f);
    private static final ContentPadding TEXT_PADDING = new ContentPadding(12f, 8f, 12f, 8f);

    /** Bit 2 of defaults leaves the button enabled; elevation and border are not drawn. */
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, ItemColors colors,
            Object elevation, Object border, ContentPadding padding, Function3 content, UiComposer composer, int changed,
            int defaults) {
        ButtonImpls.ButtonImpl(padding != null ? padding : PADDING, modifier != null ? modifier : EmptyModifier.INSTANCE, onClick,
                (c, ch) -> content.invoke(RowContentScope.INSTANCE, c, 0), (defaults & 4) != 0 || enabled,
                colors != null ? colors : buttonColors(ColorSchemeLocals.colorScheme(composer).primary, 0L, composer, 2),
                shape != null ? shape : new ShapeSpec(20f), composer, changed);
    }

    /** Drawn with the scheme's background colour in place of an outline. */
    public static void outlinedButton(Function0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, ItemColors colors,
            Object border, ContentPadding padding, Function3 content, UiComposer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape,
                colors != null ? colors : buttonColors(ColorSchemeLocals.colorScheme(composer).background, 0L, composer, 2), null,
                border, padding, content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, ItemColors colors,
            ContentPadding padding, Function3 content, UiComposer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape,
                colors != null ? colors : buttonColors(ColorSchemeLocals.colorScheme(composer).background, 0L, composer, 2), null,
                null, padding != null ? padding : TEXT_PADDING, content, composer, changed, defaults);
    }

    /** Bit 1 of defaults takes the scheme's content colour on primary (white). */
    public static ItemColors buttonColors(long containerColor, long contentColor, UiComposer composer, int defaults) {
        long content = (defaults & 2) != 0 ? 0xFFFFFFFFL << 32 : contentColor;
        long disabled = ColorValue.withAlpha(0.12f, ColorSchemeLocals.colorScheme(composer).onSurface);
        return new ItemColors(containerColor, content, content, disabled, disabled, disabled);
    }
}
