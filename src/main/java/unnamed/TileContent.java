/*
 * Lays out a count tile in a column padded by 12 with spacing 2. kind is stored but never read, so
 * the layout does not depend on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A count tile's content (kind 1): the value large, its label below. */
public final class TileContent implements Function3<Object, Object, Object, Unit> {
    private final int kind;
    private final String value;
    private final String label;

    public TileContent(int kind, String value, String label) {
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The palette is read once before the column. Typography is read again inside the column
        // for each of the two texts.
        ColorPalette palette = ColorSchemeLocals.colorScheme(c);
        Layouts.column(CoroutineBridge.padding(EmptyModifier.INSTANCE, 12f), 2f, (s, c2, ch) -> {
            DashboardContent.text(value, TypographyLocals.typography(c).headlineSmall, palette.primary, c);
            DashboardContent.text(label, TypographyLocals.typography(c).labelMedium, palette.onSurfaceVariant, c);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
