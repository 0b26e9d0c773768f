/*
 * A click callback that stores the chosen intensity in the settings view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Picks an intensity: 1 the general one, 0 the one on mobile data (null: off). */
public final class IntensityAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final Intensity intensity;
    public final int kind;

    public IntensityAction(SettingsViewModel viewModel, Intensity intensity, int kind) {
        this.viewModel = viewModel;
        this.intensity = intensity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 1 sets the general intensity. Any other kind, not just 0, sets the mobile-data
        // one.
        if (kind == 1) {
            viewModel.setIntensity(intensity);
        } else {
            viewModel.setMobileIntensity(intensity);
        }
        return Unit.INSTANCE;
    }
}
