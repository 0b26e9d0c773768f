package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Text and buttons as the dashboard's cards draw them. */
abstract class DashboardContent {
    static void text(String text, TextStyleSpec style, long color, UiComposer composer) {
        TextComposables.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }

    static void button(String label, Function0 onClick, boolean enabled, UiComposer composer) {
        Buttons.button(onClick, null, enabled, null, null, null, null, null, (scope, c, changed) -> {
            text(label, TypographyLocals.typography((UiComposer) c).labelLarge, 0xFFFFFFFFL << 32, (UiComposer) c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    static void textButton(String label, Function0 onClick, UiComposer composer) {
        Buttons.textButton(onClick, null, true, null, null, null, (scope, c, changed) -> {
            text(label, TypographyLocals.typography((UiComposer) c).labelLarge, ColorSchemeLocals.colorScheme((UiComposer) c).primary,
                    (UiComposer) c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
