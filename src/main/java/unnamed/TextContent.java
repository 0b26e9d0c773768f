/*
 * Draws one string in the small body style with the variant color, both read from the composer on
 * each call. kind is stored but never read, so every kind draws the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A status row's detail (kind 1): its text in the small body style. */
public final class TextContent implements Function3<Object, Object, Object, Unit> {
    private final String text;
    private final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        DashboardContent.text(text, TypographyLocals.typography(c).bodySmall, ColorSchemeLocals.colorScheme(c).onSurfaceVariant, c);
        return Unit.INSTANCE;
    }
}
