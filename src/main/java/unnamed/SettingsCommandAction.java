package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings command without an argument: 0 resets the custom user agent, 1 follows the system language. */
public final class SettingsCommandAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public SettingsCommandAction(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.setCustomUserAgent("");
        } else {
            viewModel.setLanguage(null);
        }
        return Unit.INSTANCE;
    }
}
