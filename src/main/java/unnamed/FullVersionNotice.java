/*
 * Composes the full-version notice inside a replaceable group. When show is true it draws a
 * primary-container card holding a column with the notice text and a got-it button.
 */
package unnamed;

import com.zenvivo.full.R;

import kotlin.Unit;

/** The full-version notice: a card with the notice and a button that dismisses it, shown while show is true. */
public abstract class FullVersionNotice {
    public static void notice(boolean show, NoArgCallback onDismiss, UiComposer composer, int changed) {
        // The two branches get different group keys, so the composer treats shown and hidden as
        // separate groups. end(false) closes the group on both paths.
        composer.startReplaceGroup(show ? -1418000002 : -1418000001);
        if (show) {
            ColorPalette palette = ColorSchemeLocals.colorScheme(composer);
            // palette is read once. The card uses primaryContainer and the text
            // onPrimaryContainer, which keeps the two colours paired.
            FoundationHelpers.card(null, null, CoroutineBridge.cardColors(palette.primaryContainer, composer), null, (scope, c, ch) -> {
                UiComposer inner = (UiComposer) c;
                Layouts.column(CoroutineBridge.padding(EmptyModifier.INSTANCE, 12f), 4f, (s, c2, ch2) -> {
                    DashboardContent.text(StringResources.stringResource(R.string.dashboard_full_version_notice, inner),
                            TypographyLocals.typography(inner).bodyMedium, palette.onPrimaryContainer, inner);
                    // The button only calls onDismiss. The card goes away only once the caller
                    // passes show as false.
                    DashboardContent.textButton(StringResources.stringResource(R.string.action_got_it, inner), onDismiss, inner);
                    return Unit.INSTANCE;
                }, inner);
                return Unit.INSTANCE;
            }, composer, 196608, 27);
        }
        composer.end(false);
    }
}
