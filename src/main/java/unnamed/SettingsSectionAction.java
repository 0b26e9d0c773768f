package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings control's change: 0 battery threshold, 1 ignore while charging, 2 custom user agent, 3 log retention
 * days, 4 and 5 the active hours' start and end, 6 resume on boot. Slider values are rounded to whole numbers.
 */
public final class SettingsSectionAction implements Function1 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public SettingsSectionAction(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                viewModel.setBatteryThreshold(Math.round((Float) value));
                break;
            case 1:
                viewModel.setIgnoreWhileCharging((Boolean) value);
                break;
            case 2:
                viewModel.setCustomUserAgent((String) value);
                break;
            case 3:
                viewModel.setLogRetentionDays(Math.round((Float) value));
                break;
            case 4:
                viewModel.setActiveHoursStart(Math.round((Float) value));
                break;
            case 5:
                viewModel.setActiveHoursEnd(Math.round((Float) value));
                break;
            default:
                viewModel.setResumeOnBoot((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
