package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings choice: 1 picks a language, 2 a theme; built with a scope and a context, it takes the device's WebView
 * user agent as the custom one.
 */
public final class SettingsOptionAction implements Function0 {
    public final int kind;
    public final ContentScope scope;
    public final SettingsViewModel viewModel;
    public final Object option;

    public SettingsOptionAction(int kind, SettingsViewModel viewModel, Object option) {
        this.kind = kind;
        this.scope = null;
        this.viewModel = viewModel;
        this.option = option;
    }

    public SettingsOptionAction(ContentScope scope, SettingsViewModel viewModel, Context context) {
        this.kind = 0;
        this.scope = scope;
        this.viewModel = viewModel;
        this.option = context;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            viewModel.setLanguage((AppLocale) option);
        } else if (kind == 2) {
            viewModel.setTheme((Theme) option);
        } else {
            viewModel.setCustomUserAgent(WebSettings.getDefaultUserAgent((Context) option));
        }
        return Unit.INSTANCE;
    }
}
