package com.zenvivo.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenvivo.PhantomApplication;
import com.zenvivo.full.R;

import kotlin.Unit;
import unnamed.ComposeHostView;
import unnamed.ContentScope;
import unnamed.DashboardKt;
import unnamed.LogScreens;
import unnamed.MutableStateValue;
import unnamed.SettingsSection;
import unnamed.SettingsViewModel;
import unnamed.SnapshotStates;
import unnamed.UiComposer;

/** The launcher activity: a row of page buttons above the composed page. */
public class MainActivity extends ComponentActivity {
    private ComposeHostView page;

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
        help.setOnClickListener(v -> new HelpPages(this, page).showMenu());
        pages.addView(help);
        root.addView(pages);
        page = new ComposeHostView(this);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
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

    private void show(int index) {
        page.disposeComposition();
        if (index == 0) {
            page.setContent((composer, changed) -> {
                DashboardKt.DashboardScreen(null, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            });
        } else if (index == 1) {
            page.setContent((composer, changed) -> {
                LogScreens.LogScreen(null, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            });
        } else {
            SettingsViewModel viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
            page.setContent((composer, changed) -> {
                MutableStateValue state = SnapshotStates.collectAsState(viewModel.state, (UiComposer) composer);
                MutableStateValue languageState = SnapshotStates.collectAsState(viewModel.languageState, (UiComposer) composer);
                // Sections 0 to 8 are the settings page's sections, in order; the language section reads the language state.
                for (int section = 0; section <= 8; section++) {
                    new SettingsSection(viewModel, section == 1 ? languageState : state, section)
                            .invoke(ContentScope.INSTANCE, composer, 0);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
