package com.zenvivo.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import com.zenvivo.PhantomApplication;
import com.zenvivo.full.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.Buttons;
import unnamed.ColorPalette;
import unnamed.ColorSchemeLocals;
import unnamed.ComponentActivity;
import unnamed.ComposeHostView;
import unnamed.Dialogs;
import unnamed.ContentScope;
import unnamed.DashboardKt;
import unnamed.DialogButtonContent;
import unnamed.EmptyModifier;
import unnamed.LogScreens;
import unnamed.MutableStateValue;
import unnamed.NoArgCallback;
import unnamed.ProfileViewModel;
import unnamed.RowContentScope;
import unnamed.ScreenContentLambda;
import unnamed.SettingsSection;
import unnamed.SettingsState;
import unnamed.SettingsViewModel;
import unnamed.SizeModifiers;
import unnamed.SnapshotStates;
import unnamed.Theme;
import unnamed.UiComposer;
import unnamed.UiModifier;

/** The launcher activity: a row of page buttons above the composed page. */
public class MainActivity extends ComponentActivity {
    private ComposeHostView page;
    private HelpPages helpPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout pages = new LinearLayout(this);
        pages.addView(pageButton(R.string.dashboard_title, 0));
        pages.addView(pageButton(R.string.log_screen_title, 1));
        pages.addView(pageButton(R.string.settings_title, 2));
        Button help = new Button(this);
        help.setText(R.string.nav_help_content_desc);
        help.setOnClickListener(v -> helpPages.showMenu());
        pages.addView(help);
        root.addView(pages);
        page = new ComposeHostView(this);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        helpPages = new HelpPages(this, page);
        setContentView(root);
        getOnBackPressedDispatcher().addCallback(this, backToSettings);
        show(0);
        try {
            CrashReports.showIfAny(this, root, 1);
        } catch (java.io.IOException e) {
            // An unreadable report is not shown.
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((PhantomApplication) getApplication()).component().viewModelFactory();
    }

    private Button pageButton(int title, int index) {
        Button button = new Button(this);
        button.setText(title);
        button.setOnClickListener(v -> show(index));
        return button;
    }

    /** What the settings page shows: the settings, or the settings under the clear-all confirm or location setup dialog. */
    private static final int SETTINGS = 0;
    private static final int CONFIRM_CLEAR = 1;
    private static final int LOCATION_SETUP = 2;

    /** The settings page's remembered choice of SETTINGS, CONFIRM_CLEAR or LOCATION_SETUP; back closes the dialog. */
    private MutableStateValue settingsShown;
    private final OnBackPressedCallback backToSettings = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            showOnSettings(SETTINGS);
        }
    };

    private void showOnSettings(int what) {
        settingsShown.setValue(what);
        backToSettings.setEnabled(what != SETTINGS);
    }

    private NoArgCallback showing(int what) {
        return () -> {
            showOnSettings(what);
            return Unit.INSTANCE;
        };
    }

    /**
     * Composes content into the page under the colour scheme of the stored theme (System: the configuration's night
     * mode), read as a state, so a change of theme shows at once.
     */
    static void setThemedContent(ComposeHostView page, Function2<Object, Object, Object> content) {
        ComponentActivity activity = (ComponentActivity) page.getContext();
        SettingsViewModel settings = new ViewModelProvider(activity).get(SettingsViewModel.class);
        page.setContent((composer, changed) -> {
            Theme theme = ((SettingsState) SnapshotStates.collectAsState(settings.state, (UiComposer) composer).getValue()).theme;
            boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
            boolean dark = theme == Theme.DARK || theme == Theme.SYSTEM && night;
            ColorSchemeLocals.provide(dark ? ColorPalette.DARK : ColorPalette.LIGHT, content, (UiComposer) composer);
            return Unit.INSTANCE;
        });
    }

    private void show(int index) {
        page.disposeComposition();
        backToSettings.setEnabled(false);
        helpPages.leave();
        if (index == 0) {
            setThemedContent(page, (composer, changed) -> {
                DashboardKt.DashboardScreen(null, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            });
        } else if (index == 1) {
            setThemedContent(page, (composer, changed) -> {
                LogScreens.LogScreen(null, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            });
        } else {
            SettingsViewModel viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
            ProfileViewModel profile = new ViewModelProvider(this).get(ProfileViewModel.class);
            setThemedContent(page, (composer, changed) -> {
                UiComposer ui = (UiComposer) composer;
                MutableStateValue state = SnapshotStates.collectAsState(viewModel.state, ui);
                MutableStateValue languageState = SnapshotStates.collectAsState(viewModel.languageState, ui);
                Object remembered = ui.rememberedValue();
                if (remembered == UiComposer.EMPTY) {
                    remembered = SnapshotStates.mutableStateOf(SETTINGS);
                    ui.updateRememberedValue(remembered);
                }
                MutableStateValue shown = (MutableStateValue) remembered;
                settingsShown = shown;
                ui.startReplaceGroup(SETTINGS);
                // Sections 0 to 8 are the settings page's sections, in order; the language section reads the language state.
                for (int section = 0; section <= 8; section++) {
                    new SettingsSection(viewModel, section == 1 ? languageState : state, section)
                            .invoke(ContentScope.INSTANCE, composer, 0);
                }
                UiModifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                ProfilePages.customInterests(profile, fullWidth, ui);
                ProfilePages.locationModule(this, showing(LOCATION_SETUP), fullWidth, ui);
                // Then the page's actions: clear all data (after a confirm), export debug logs, about and privacy.
                Buttons.outlinedButton(showing(CONFIRM_CLEAR), fullWidth, true, null, null, null, null, new ScreenContentLambda(22), ui, 0, 0);
                Buttons.outlinedButton(() -> {
                    viewModel.exportDebugLogs(this, getString(R.string.settings_export_debug_logs_button));
                    return Unit.INSTANCE;
                }, fullWidth, true, null, null, null, null, new ScreenContentLambda(23), ui, 0, 0);
                Buttons.outlinedButton(() -> {
                    helpPages.showAbout(() -> show(2));
                    return Unit.INSTANCE;
                }, fullWidth, true, null, null, null, null, new ScreenContentLambda(24), ui, 0, 0);
                if ((Integer) shown.getValue() == CONFIRM_CLEAR) {
                    NoArgCallback dismiss = showing(SETTINGS);
                    NoArgCallback confirm = () -> {
                        viewModel.clearAllData();
                        showOnSettings(SETTINGS);
                        return Unit.INSTANCE;
                    };
                    // The dialog's title is the button's label; its buttons are the confirm (case 25) and cancel (case 26) labels.
                    Dialogs.alertDialog(dismiss, new DialogButtonContent(17, confirm), null, new DialogButtonContent(18, dismiss),
                            (c, f) -> new ScreenContentLambda(22).invoke(RowContentScope.INSTANCE, c, 0), null, null, 0L, 0L, 0L, 0L, null, ui, 0);
                }
                if ((Integer) shown.getValue() == LOCATION_SETUP) {
                    ProfilePages.locationSetupDialog(this, showing(SETTINGS), ui);
                }
                ui.end(false);
                return Unit.INSTANCE;
            });
        }
    }
}
