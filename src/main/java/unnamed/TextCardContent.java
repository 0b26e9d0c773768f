/*
 * Draws one text card in a padded column. The first text is always the title, and kind chooses
 * between the persona lines and the drift score lines. Typography and colors are read once from
 * the composer before the column is built.
 */
package unnamed;

import com.zenvivo.full.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2 is the persona card's content: the name, "age · profession" and the interests. Kind 3 is a drift card's: the
 * title, the score in percent (or that snapshots are still being collected) and the help text.
 */
public final class TextCardContent implements Function3<Object, Object, Object, Unit> {
    private final String first;
    private final String second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public TextCardContent(String first, String second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        TypeScale type = TypographyLocals.typography(c);
        ColorPalette palette = ColorSchemeLocals.colorScheme(c);
        Layouts.column(CoroutineBridge.padding(EmptyModifier.INSTANCE, 16f), 4f, (s, c2, ch) -> {
            DashboardContent.text(first, type.titleSmall, palette.onSurface, c);
            // Any kind other than 2 takes the drift path.
            if (kind == 2) {
                // Formats second and third into the single details string.
                DashboardContent.text(StringResources.stringResource(R.string.dashboard_persona_details, new Object[] {second, third}, c),
                        type.bodyMedium, palette.onSurface, c);
                // In kind 2, fourth must be a String, or the cast fails.
                DashboardContent.text((String) fourth, type.bodySmall, palette.onSurfaceVariant, c);
            } else {
                // The collecting text shows when third is COLLECTING or when there is no score.
                // Otherwise fourth is a Double fraction that is scaled and rounded. For example,
                // 0.374 becomes 37.4 and then 37, and 0.995 becomes 100.
                String value = third == DriftLevel.COLLECTING || fourth == null
                        ? StringResources.stringResource(R.string.dashboard_drift_collecting, c)
                        : StringResources.stringResource(R.string.dashboard_drift_value,
                                new Object[] {Math.round((Double) fourth * 100)}, c);
                DashboardContent.text(value, type.headlineSmall, palette.primary, c);
                // In kind 3, second is the help text, drawn below the score.
                DashboardContent.text(second, type.bodySmall, palette.onSurfaceVariant, c);
            }
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
