/*
 * Draws a theme button's label. On each composition it reads the current settings from uiState, so
 * the label's color follows whichever theme is set there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A theme button's label, white on the selected one. */
public final class ThemeContent implements Function3 {
    public final int kind;
    public final Theme theme;
    public final MutableStateValue uiState;

    public ThemeContent(int kind, Theme theme, MutableStateValue uiState) {
        this.kind = kind;
        this.theme = theme;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // The label is selected when the settings' theme is the same enum constant as this
        // button's theme. A selected label takes the fixed packed color, and the others take the
        // scheme's onSurface.
        boolean selected = ((SettingsState) uiState.getValue()).theme == theme;
        TextComposables.text(SettingsSingletons.label(theme.name()), null,
                selected ? 0xFFFFFFFFL << 32 : ColorSchemeLocals.colorScheme(composer).onSurface, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
