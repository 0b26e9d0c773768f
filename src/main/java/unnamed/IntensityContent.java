/*
 * Draws an intensity button's text from the current settings state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** An intensity button's label (null: off), white on the selected one; 1 for the general row, 0 for the mobile one. */
public final class IntensityContent implements Function3 {
    public final Intensity intensity;
    public final MutableStateValue uiState;
    public final int kind;

    public IntensityContent(Intensity intensity, MutableStateValue uiState, int kind) {
        this.intensity = intensity;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        SettingsState state = (SettingsState) uiState.getValue();
        // Compares with the row's current intensity. A null intensity against a null setting
        // counts as selected, so the Off button is highlighted then.
        boolean selected = (kind == 1 ? state.intensity : state.mobileIntensity) == intensity;
        // Non-null intensities are labelled from their enum name through SettingsSingletons.label.
        String label = intensity == null ? "Off" : SettingsSingletons.label(intensity.name());
        // The selected colour is ARGB 0xFFFFFFFF in the upper 32 bits, the packed form of opaque
        // white. Other buttons use the scheme's onSurface.
        TextComposables.text(label, null, selected ? 0xFFFFFFFFL << 32 : ColorSchemeLocals.colorScheme(composer).onSurface, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
