package unnamed;

import android.content.Context;

import com.zenvivo.full.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/*
 * Per-section Composable content for the Settings screen. Each case renders
 * the controls of a single settings section or one row of option buttons.
 */

// ---------------------------------------------------------------------------
// Section composable helpers
// ---------------------------------------------------------------------------

public final class SettingsSection implements to0 {
    public final int $sectionIndex;
    public final SettingsViewModel $viewModel;
    public final um2 $uiState;

    /**
     * Parameter order (view model, state, index) differs from field order. Callers in this class
     * pass the index last.
     */
    public SettingsSection(SettingsViewModel settingsViewModel, um2 state, int sectionIndex) {
        this.$sectionIndex = sectionIndex;
        this.$viewModel = settingsViewModel;
        this.$uiState = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Indices 0 to 8 each render a whole section and receive an fv scope. Indices 9 and 10
        // render one row of option buttons and receive a dl0 scope instead. Index 9 is created
        // inside intensitySection and index 10 inside mobileIntensitySection, so renumbering a
        // case means changing those constructor calls too. Every index other than 0 to 9 lands in
        // the default branch, not only 10.
        switch ($sectionIndex) {
            case 0:
                return intensitySection((fv) p0, (lp0) p1, (Integer) p2);
            case 1:
                return languageSection((fv) p0, (lp0) p1, (Integer) p2);
            case 2:
                return themeSection((fv) p0, (lp0) p1, (Integer) p2);
            case 3:
                return mobileIntensitySection((fv) p0, (lp0) p1, (Integer) p2);
            case 4:
                return resumeOnBootSection((fv) p0, (lp0) p1, (Integer) p2);
            case 5:
                return batterySection((fv) p0, (lp0) p1, (Integer) p2);
            case 6:
                return activeHoursSection((fv) p0, (lp0) p1, (Integer) p2);
            case 7:
                return logRetentionSection((fv) p0, (lp0) p1, (Integer) p2);
            case 8:
                return customUserAgentSection((fv) p0, (lp0) p1, (Integer) p2);
            case 9:
                return this.intensityOptions((dl0) p0, (lp0) p1, (Integer) p2);
            default:
                return mobileIntensityOptions((dl0) p0, (lp0) p1, (Integer) p2);
        }
    }

    /**
     * Renders the title, a flow row of level buttons built by index 9, the actions-per-hour label
     * and, above 60 per hour, a warning.
     */
    private final Object intensitySection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            String title = kn2.f(R.string.settings_intensity_title, composer);
            dn2 typography = v03.a;
            hu2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((t03) composer.j(typography)).i,
                    composer, 0, 0, 131070);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            vd1.c(null, new ti(8.0F, new h7(3)), new ti(8.0F, new h7(3)), null, 0, 0,
                    rh1.R(110169406, new SettingsSection($viewModel, $uiState, 9), composer), composer, 1573296, 57);
            String actionsLabel;
            // EXTREME gets the "_max" string. Both strings receive the same actionsPerHour
            // argument.
            if (((SettingsState) $uiState.getValue()).intensity == Intensity.EXTREME) {
                // Every composer.W is closed by composer.p(false) on the same path, and each
                // branch uses its own key. Keep the pairs matched when adding or removing
                // branches.
                composer.W(473069631);
                actionsLabel = kn2.g(R.string.settings_intensity_actions_per_hour_max,
                        new Object[]{((SettingsState) $uiState.getValue()).intensity.actionsPerHour}, composer);
                composer.p(false);
            } else {
                composer.W(473212355);
                actionsLabel = kn2.g(R.string.settings_intensity_actions_per_hour,
                        new Object[]{((SettingsState) $uiState.getValue()).intensity.actionsPerHour}, composer);
                composer.p(false);
            }
            yu2 labelStyle = ((t03) composer.j(typography)).o;
            dn2 colors = vu.a;
            hu2.b(actionsLabel, null, ((tu) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 131066);
            // Shares the 60-per-hour threshold with the mobile section. Exactly 60 shows no
            // warning.
            if (((SettingsState) $uiState.getValue()).intensity.actionsPerHour > 60) {
                composer.W(473766666);
                w70.e(composer, nj2.d(ch1.a, 4.0F));
                String warning = kn2.f(R.string.settings_intensity_detectability_warning, composer);
                yu2 warningStyle = ((t03) composer.j(typography)).l;
                hu2.b(warning, null, ((tu) composer.j(colors)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        warningStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                // The branch with no warning still opens and closes a group under its own key, so
                // both paths make one W/p pair.
                composer.W(474073225);
                composer.p(false);
            }
        } else {
            // When the test above fails, the section only calls composer.R() and emits nothing.
            // Every section in this class has this shape.
            composer.R();
        }
        return k13.a;
    }

    /**
     * This is the only section that casts the state to LanguageSettingsState; every other section
     * casts it to SettingsState. An instance built with index 1 must therefore hold a
     * LanguageSettingsState in $uiState, and all the others a SettingsState, or the cast throws
     * ClassCastException.
     */
    private final Object languageSection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            hu2.b(kn2.f(R.string.settings_language_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((t03) composer.j(v03.a)).i, composer, 0, 0, 131070);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            String systemDefault = kn2.f(R.string.settings_language_system_default, composer);
            // Null means system default. A Language is never null, so the system option and an
            // explicit language are never both selected.
            boolean systemSelected = ((LanguageSettingsState) $uiState.getValue()).selectedLanguage == null;
            boolean viewModelChanged = composer.h($viewModel);
            Object systemAction = composer.L();
            // The action is stored on the first pass, when L returns jy.a. After that it is
            // rebuilt only when composer.h($viewModel) returns true; otherwise the stored instance
            // is reused. The other actions in this class follow the same pattern.
            if (viewModelChanged || systemAction == jy.a) {
                systemAction = new SettingsCommandAction($viewModel, 1);
                composer.g0(systemAction);
            }
            rh1.j(systemDefault, systemSelected, true, (co0) systemAction, null, composer, 384, 16);
            composer.W(565040151);
            // Lists every Language. Those missing from availableLanguages are disabled and get the
            // coming-soon text; the rest get null.
            for (Language language : Language.values()) {
                boolean enabled = ((LanguageSettingsState) $uiState.getValue()).availableLanguages.contains(language);
                String displayName = language.displayName;
                boolean selected = ((LanguageSettingsState) $uiState.getValue()).selectedLanguage == language;
                String comingSoon;
                if (!enabled) {
                    comingSoon = s91.k(composer, 380257623, R.string.settings_language_coming_soon, composer, false);
                } else {
                    composer.W(-1096857604);
                    composer.p(false);
                    comingSoon = null;
                }
                boolean actionChanged = composer.h($viewModel) | composer.d(language.ordinal());
                Object selectAction = composer.L();
                if (actionChanged || selectAction == jy.a) {
                    selectAction = new SettingsOptionAction(1, $viewModel, language);
                    composer.g0(selectAction);
                }
                rh1.j(displayName, selected, enabled, (co0) selectAction, comingSoon, composer, 0, 0);
            }
            composer.p(false);
            int groupKey;
            int subtitleRes;
            // Uses the same null test as the system option, so the subtitle matches the selected
            // row.
            if (((LanguageSettingsState) $uiState.getValue()).selectedLanguage == null) {
                groupKey = 336927888;
                subtitleRes = R.string.settings_language_subtitle_system;
            } else {
                groupKey = 337031118;
                subtitleRes = R.string.settings_language_subtitle_explicit;
            }
            String subtitle = s91.k(composer, groupKey, subtitleRes, composer, false);
            yu2 subtitleStyle = ((t03) composer.j(v03.a)).o;
            hu2.b(subtitle, null, ((tu) composer.j(vu.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 0, 0, 131066);
        } else {
            composer.R();
        }
        return k13.a;
    }

    private final Object themeSection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            hu2.b(kn2.f(R.string.settings_theme_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((t03) composer.j(v03.a)).i, composer, 0, 0, 131070);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            // Row of theme buttons
            la2 rowPolicy = ka2.a(new ti(8.0F, new h7(3)), u7.o, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            sw1 rowLocals = composer.l();
            fh1 rowModifier = g60.E(composer, ch1.a);
            xy constructor = ay.b;
            // Each Z is closed by a matching p(true) further down. The column opened inside this
            // row is closed by the first p(true), and the row by the second.
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ln2.l(ay.f, composer, rowPolicy);
            ln2.l(ay.e, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            ln2.l(ay.g, composer, rowHashBoxed);
            ln2.k(composer, ay.h);
            ln2.l(ay.d, composer, rowModifier);
            composer.W(-667077563);
            for (Theme theme : Theme.values()) {
                long containerColor;
                if (((SettingsState) $uiState.getValue()).theme == theme) {
                    composer.W(1341832369);
                    containerColor = ((tu) composer.j(vu.a)).a;
                    composer.p(false);
                } else {
                    composer.W(1341834520);
                    containerColor = ((tu) composer.j(vu.a)).r;
                    composer.p(false);
                }
                fo buttonColors = go.a(containerColor, 0L, composer, 14);
                j41 weight = new j41(1.0F, true);
                boolean actionChanged = composer.h($viewModel) | composer.d(theme.ordinal());
                Object selectAction = composer.L();
                if (actionChanged || selectAction == jy.a) {
                    selectAction = new SettingsOptionAction(2, $viewModel, theme);
                    composer.g0(selectAction);
                }
                g60.b((co0) selectAction, weight, false, null, buttonColors, null, null, null,
                        rh1.R(-1522383526, new ThemeContent(7, theme, $uiState), composer), composer, 805306368, 492);
            }
            composer.p(false);
            // The p(false) above closes the loop group; this p(true) closes the row node.
            composer.p(true);
            int ordinal = ((SettingsState) $uiState.getValue()).theme.ordinal();
            int groupKey;
            int subtitleRes;
            // Relies on Theme ordinals 0, 1 and 2 being system, light and dark, as the subtitle
            // strings show. Reordering the enum would swap the subtitles.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any further Theme constant ends here. The group is closed, x40.n() is
                        // called, and the method returns null rather than k13.a.
                        composer.W(-319672297);
                        composer.p(false);
                        x40.n();
                        return null;
                    }
                    groupKey = -319664410;
                    subtitleRes = R.string.settings_theme_dark_subtitle;
                } else {
                    groupKey = -319667385;
                    subtitleRes = R.string.settings_theme_light_subtitle;
                }
            } else {
                groupKey = -319670424;
                subtitleRes = R.string.settings_theme_system_subtitle;
            }
            String subtitle = s91.k(composer, groupKey, subtitleRes, composer, false);
            yu2 subtitleStyle = ((t03) composer.j(v03.a)).o;
            hu2.b(subtitle, null, ((tu) composer.j(vu.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 0, 0, 131066);
        } else {
            composer.R();
        }
        return k13.a;
    }

    /**
     * Same layout as intensitySection, but the button row comes from index 10 and includes an off
     * option.
     */
    private final Object mobileIntensitySection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            String title = kn2.f(R.string.settings_mobile_intensity_title, composer);
            dn2 typography = v03.a;
            hu2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((t03) composer.j(typography)).i,
                    composer, 0, 0, 131070);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            vd1.c(null, new ti(8.0F, new h7(3)), new ti(8.0F, new h7(3)), null, 0, 0,
                    rh1.R(193888375, new SettingsSection($viewModel, $uiState, 10), composer), composer, 1573296, 57);
            Intensity mobileIntensity = ((SettingsState) $uiState.getValue()).mobileIntensity;
            String description;
            // A null mobile intensity means off and gets its own description, with no number.
            if (mobileIntensity == null) {
                description = s91.k(composer, -1204395820, R.string.settings_mobile_intensity_off_description,
                        composer, false);
            } else {
                int actionsPerHour = mobileIntensity.actionsPerHour;
                if (mobileIntensity == Intensity.EXTREME) {
                    composer.W(-1204391095);
                    description = kn2.g(R.string.settings_intensity_actions_per_hour_max,
                            new Object[]{actionsPerHour}, composer);
                    composer.p(false);
                } else {
                    composer.W(-1204387387);
                    description = kn2.g(R.string.settings_intensity_actions_per_hour,
                            new Object[]{actionsPerHour}, composer);
                    composer.p(false);
                }
            }
            yu2 descriptionStyle = ((t03) composer.j(typography)).o;
            dn2 colors = vu.a;
            hu2.b(description, null, ((tu) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            // Off counts as 0 actions per hour, so it never triggers the warning.
            if ((mobileIntensity != null ? mobileIntensity.actionsPerHour : 0) > 60) {
                composer.W(1319032337);
                w70.e(composer, nj2.d(ch1.a, 4.0F));
                String warning = kn2.f(R.string.settings_intensity_detectability_warning, composer);
                yu2 warningStyle = ((t03) composer.j(typography)).l;
                hu2.b(warning, null, ((tu) composer.j(colors)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        warningStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.W(1319338896);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return k13.a;
    }

    /**
     * A row with a weighted text column on the left and the resume-on-boot switch on the right.
     */
    private final Object resumeOnBootSection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // Row: text column on the left, switch on the right
            fh1 rowModifier = nj2.c(ch1.a, 1.0F);
            la2 rowPolicy = ka2.a(g60.i, u7.p, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            sw1 rowLocals = composer.l();
            fh1 rowMaterialized = g60.E(composer, rowModifier);
            xy constructor = ay.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            pf setMeasurePolicy = ay.f;
            ln2.l(setMeasurePolicy, composer, rowPolicy);
            pf setLocalMap = ay.e;
            ln2.l(setLocalMap, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            pf setCompositeKeyHash = ay.g;
            ln2.l(setCompositeKeyHash, composer, rowHashBoxed);
            s9 hashUpdater = ay.h;
            ln2.k(composer, hashUpdater);
            pf setModifier = ay.d;
            ln2.l(setModifier, composer, rowMaterialized);
            j41 weight = new j41(1.0F, true);
            ev columnPolicy = cv.a(g60.g, u7.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            sw1 columnLocals = composer.l();
            fh1 columnMaterialized = g60.E(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ln2.l(setMeasurePolicy, composer, columnPolicy);
            ln2.l(setLocalMap, composer, columnLocals);
            s91.v(columnHash, composer, setCompositeKeyHash, composer, hashUpdater);
            ln2.l(setModifier, composer, columnMaterialized);
            String title = kn2.f(R.string.settings_resume_on_boot_title, composer);
            dn2 typography = v03.a;
            hu2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((t03) composer.j(typography)).i,
                    composer, 0, 0, 131070);
            String description = kn2.f(R.string.settings_resume_on_boot_description, composer);
            yu2 descriptionStyle = ((t03) composer.j(typography)).l;
            hu2.b(description, null, ((tu) composer.j(vu.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            composer.p(true);
            w70.e(composer, nj2.k(ch1.a, 8.0F));
            boolean resumeOnBoot = ((SettingsState) $uiState.getValue()).resumeOnBoot;
            boolean viewModelChanged = composer.h($viewModel);
            Object toggleAction = composer.L();
            if (viewModelChanged || toggleAction == jy.a) {
                toggleAction = new SettingsSectionAction($viewModel, 6);
                composer.g0(toggleAction);
            }
            rp2.a(resumeOnBoot, (eo0) toggleAction, null, false, null, composer, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        return k13.a;
    }

    /**
     * A header row with the threshold, a 10 to 50 slider, then a switch row built like
     * resumeOnBootSection.
     */
    private final Object batterySection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // Header row: title and current threshold
            fh1 headerModifier = nj2.c(ch1.a, 1.0F);
            v12 horizontalArrangement = g60.i;
            la2 headerPolicy = ka2.a(horizontalArrangement, u7.o, composer, 6);
            int headerHash = Long.hashCode(composer.T);
            sw1 headerLocals = composer.l();
            fh1 headerMaterialized = g60.E(composer, headerModifier);
            xy constructor = ay.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            pf setMeasurePolicy = ay.f;
            ln2.l(setMeasurePolicy, composer, headerPolicy);
            pf setLocalMap = ay.e;
            ln2.l(setLocalMap, composer, headerLocals);
            Integer headerHashBoxed = headerHash;
            pf setCompositeKeyHash = ay.g;
            ln2.l(setCompositeKeyHash, composer, headerHashBoxed);
            s9 hashUpdater = ay.h;
            ln2.k(composer, hashUpdater);
            pf setModifier = ay.d;
            ln2.l(setModifier, composer, headerMaterialized);
            String title = kn2.f(R.string.settings_battery_threshold_title, composer);
            dn2 typography = v03.a;
            hu2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((t03) composer.j(typography)).i,
                    composer, 0, 0, 131070);
            // Shows the stored number with a percent sign, e.g. 25 becomes "25%".
            String thresholdLabel = ((SettingsState) $uiState.getValue()).batteryThreshold + "%";
            dn2 colors = vu.a;
            hu2.b(thresholdLabel, null, ((tu) composer.j(colors)).a, 0L, null, xp2.c, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262010);
            composer.p(true);
            // The stored values are whole numbers, widened to float for the slider. Log retention
            // and active hours do the same.
            float threshold = ((SettingsState) $uiState.getValue()).batteryThreshold;
            boolean viewModelChanged = composer.h($viewModel);
            Object thresholdAction = composer.L();
            if (viewModelChanged || thresholdAction == jy.a) {
                thresholdAction = new SettingsSectionAction($viewModel, 0);
                composer.g0(thresholdAction);
            }
            // The 7 after the range fits 5-point stops, because (50 − 10) / 5 − 1 = 7. Change both
            // together.
            hk2.a(threshold, (eo0) thresholdAction, null, false, new qt(10.0F, 50.0F), 7, null, null, composer,
                    196608, 460);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            // Row: "ignore while charging" texts and switch
            fh1 switchRowModifier = nj2.c(ch1.a, 1.0F);
            la2 switchRowPolicy = ka2.a(horizontalArrangement, u7.p, composer, 54);
            int switchRowHash = Long.hashCode(composer.T);
            sw1 switchRowLocals = composer.l();
            fh1 switchRowMaterialized = g60.E(composer, switchRowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ln2.l(setMeasurePolicy, composer, switchRowPolicy);
            ln2.l(setLocalMap, composer, switchRowLocals);
            s91.v(switchRowHash, composer, setCompositeKeyHash, composer, hashUpdater);
            ln2.l(setModifier, composer, switchRowMaterialized);
            j41 weight = new j41(1.0F, true);
            ev columnPolicy = cv.a(g60.g, u7.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            sw1 columnLocals = composer.l();
            fh1 columnMaterialized = g60.E(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ln2.l(setMeasurePolicy, composer, columnPolicy);
            ln2.l(setLocalMap, composer, columnLocals);
            s91.v(columnHash, composer, setCompositeKeyHash, composer, hashUpdater);
            ln2.l(setModifier, composer, columnMaterialized);
            hu2.b(kn2.f(R.string.settings_battery_ignore_while_charging_title, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((t03) composer.j(typography)).i, composer, 0, 0, 131070);
            String chargingDescription = kn2.f(R.string.settings_battery_ignore_while_charging_description, composer);
            yu2 descriptionStyle = ((t03) composer.j(typography)).l;
            hu2.b(chargingDescription, null, ((tu) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, descriptionStyle, composer, 0, 0, 131066);
            composer.p(true);
            w70.e(composer, nj2.k(ch1.a, 8.0F));
            boolean ignoreWhileCharging = ((SettingsState) $uiState.getValue()).ignoreWhileCharging;
            boolean viewModelChanged1 = composer.h($viewModel);
            Object chargingAction = composer.L();
            if (viewModelChanged1 || chargingAction == jy.a) {
                chargingAction = new SettingsSectionAction($viewModel, 1);
                composer.g0(chargingAction);
            }
            rp2.a(ignoreWhileCharging, (eo0) chargingAction, null, false, null, composer, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        return k13.a;
    }

    private final Object activeHoursSection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            hu2.b(kn2.f(R.string.settings_active_hours_title, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, f60.E(composer).i, composer, 0, 0, 131070);
            // Hours are not zero-padded: start 9 and end 17 show as "9:00 – 17:00".
            hu2.b(((SettingsState) $uiState.getValue()).activeHoursStart + ":00 \u2013 "
                    + ((SettingsState) $uiState.getValue()).activeHoursEnd + ":00", null,
                    f60.B(composer).a, 0L, null, xp2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            String startLabel = kn2.f(R.string.settings_active_hours_start_label, composer);
            yu2 startStyle = f60.E(composer).o;
            hu2.b(startLabel, null, f60.B(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, startStyle,
                    composer, 0, 0, 131066);
            float start = ((SettingsState) $uiState.getValue()).activeHoursStart;
            boolean startChanged = composer.h($viewModel);
            Object startAction = composer.L();
            if (startChanged || startAction == jy.a) {
                startAction = new SettingsSectionAction($viewModel, 4);
                composer.g0(startAction);
            }
            // The 22 after the range equals 23 − 0 − 1, one per whole hour between the ends. Keep
            // it in step with the range.
            hk2.a(start, (eo0) startAction, null, false, new qt(0.0F, 23.0F), 22, null, null, composer, 196608, 460);
            String endLabel = kn2.f(R.string.settings_active_hours_end_label, composer);
            yu2 endStyle = f60.E(composer).o;
            hu2.b(endLabel, null, f60.B(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, endStyle,
                    composer, 0, 0, 131066);
            float end = ((SettingsState) $uiState.getValue()).activeHoursEnd;
            boolean endChanged = composer.h($viewModel);
            Object endAction = composer.L();
            if (endChanged || endAction == jy.a) {
                endAction = new SettingsSectionAction($viewModel, 5);
                composer.g0(endAction);
            }
            // End may reach 24, one more than start, so this count is 24 − 0 − 1 = 23. An end of
            // 24 displays as "24:00".
            hk2.a(end, (eo0) endAction, null, false, new qt(0.0F, 24.0F), 23, null, null, composer, 196608, 460);
            String description = kn2.f(R.string.settings_active_hours_description, composer);
            yu2 descriptionStyle = f60.E(composer).l;
            hu2.b(description, null, f60.B(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            // Window length in hours, wrapping past midnight
            int windowHours = ((SettingsState) $uiState.getValue()).activeHoursEnd
                    - ((SettingsState) $uiState.getValue()).activeHoursStart;
            // Wraps past midnight. Example: start 22 and end 6 give 6 − 22 = −16, plus 24 = 8
            // hours. Equal start and end give 0, and start 0 with end 24 gives 24.
            if (windowHours < 0) {
                windowHours += 24;
            }
            // Warns only for windows of 1 to 8 whole hours. 0 (equal start and end) and 9 or more
            // show nothing. Start 9 with end 17 gives 8 and warns.
            if (1 <= windowHours && windowHours < 9) {
                composer.W(643246611);
                String warning = kn2.g(R.string.settings_active_hours_narrow_window_warning,
                        new Object[]{windowHours}, composer);
                yu2 warningStyle = f60.E(composer).l;
                hu2.b(warning, null, f60.B(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle,
                        composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.W(643500749);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return k13.a;
    }

    private final Object logRetentionSection(fv scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // Header row: title and current value
            fh1 rowModifier = nj2.c(ch1.a, 1.0F);
            la2 rowPolicy = ka2.a(g60.i, u7.o, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            sw1 rowLocals = composer.l();
            fh1 rowMaterialized = g60.E(composer, rowModifier);
            xy constructor = ay.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            ln2.l(ay.f, composer, rowPolicy);
            ln2.l(ay.e, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            ln2.l(ay.g, composer, rowHashBoxed);
            ln2.k(composer, ay.h);
            ln2.l(ay.d, composer, rowMaterialized);
            String title = kn2.f(R.string.settings_log_retention_title, composer);
            dn2 typography = v03.a;
            hu2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((t03) composer.j(typography)).i,
                    composer, 0, 0, 131070);
            Object[] valueArgs = new Object[1];
            valueArgs[0] = ((SettingsState) $uiState.getValue()).logRetentionDays;
            String value = kn2.g(R.string.settings_log_retention_value, valueArgs, composer);
            dn2 colors = vu.a;
            hu2.b(value, null, ((tu) composer.j(colors)).a, 0L, null, xp2.c, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262010);
            composer.p(true);
            float retention = ((SettingsState) $uiState.getValue()).logRetentionDays;
            boolean viewModelChanged = composer.h($viewModel);
            Object retentionAction = composer.L();
            if (viewModelChanged || retentionAction == jy.a) {
                retentionAction = new SettingsSectionAction($viewModel, 3);
                composer.g0(retentionAction);
            }
            // Range 1 to 90 days, and 0 is passed where the other sliders pass a count.
            hk2.a(retention, (eo0) retentionAction, null, false, new qt(1.0F, 90.0F), 0, null, null, composer, 0, 492);
            String description = kn2.f(R.string.settings_log_retention_description, composer);
            yu2 descriptionStyle = ((t03) composer.j(typography)).l;
            hu2.b(description, null, ((tu) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
        } else {
            composer.R();
        }
        return k13.a;
    }

    private final Object customUserAgentSection(fv scope, lp0 composer, int changed) {
        // If bits 6 of changed are clear, nothing was passed down about scope, so 4 or 2 is added
        // from composer.f(scope). Otherwise the incoming bits are kept as they are.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
        // The mask widens to 0x13 and the target to 18 because this section also tracks the scope
        // bits computed above. The other sections test 0x11 against 16.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String title = kn2.f(R.string.settings_custom_ua_title, composer);
            dn2 typography = v03.a;
            hu2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((t03) composer.j(typography)).i,
                    composer, 0, 0, 131070);
            String description = kn2.f(R.string.settings_custom_ua_description, composer);
            yu2 descriptionStyle = ((t03) composer.j(typography)).l;
            hu2.b(description, null, ((tu) composer.j(vu.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            Context context = (Context) composer.j(qa.b);
            // The button action also depends on scope and context. It is rebuilt when the scope
            // bits equal 4, as set above when composer.f(scope) is true, or when composer.h
            // reports true for the context or the view model.
            boolean buttonChanged = ((dirty & 0xe) == 4) | composer.h(context);
            boolean buttonActionChanged = buttonChanged | composer.h($viewModel);
            Object buttonAction = composer.L();
            if (buttonActionChanged || buttonAction == jy.a) {
                buttonAction = new SettingsOptionAction(scope, $viewModel, context);
                composer.g0(buttonAction);
            }
            g60.j((co0) buttonAction, nj2.c(ch1.a, 1.0F), false, null, null, null, null,
                    SettingsSingletons.customUaButtonContent, composer, 805306416, 508);
            w70.e(composer, nj2.d(ch1.a, 8.0F));
            String customUserAgent = ((SettingsState) $uiState.getValue()).customUserAgent;
            boolean valueChanged = composer.h($viewModel);
            Object valueAction = composer.L();
            if (valueChanged || valueAction == jy.a) {
                valueAction = new SettingsSectionAction($viewModel, 2);
                composer.g0(valueAction);
            }
            t90.a(customUserAgent, (eo0) valueAction, nj2.c(ch1.a, 1.0F), false, null,
                    SettingsSingletons.customUaLabel, SettingsSingletons.customUaPlaceholder, null, null, null, true,
                    0, 0, null, null, composer, 14156160, 12582912, 8257336);
            // The reset button and its 4 dp spacer appear only where mn2.C returns false. The
            // other branch still opens and closes its own group.
            if (!mn2.C(((SettingsState) $uiState.getValue()).customUserAgent)) {
                composer.W(1623779546);
                w70.e(composer, nj2.d(ch1.a, 4.0F));
                boolean resetChanged = composer.h($viewModel);
                Object resetAction = composer.L();
                if (resetChanged || resetAction == jy.a) {
                    resetAction = new SettingsCommandAction($viewModel, 0);
                    composer.g0(resetAction);
                }
                g60.n((co0) resetAction, null, false, null, null, null, SettingsSingletons.customUaResetContent,
                        composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.W(1624011147);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return k13.a;
    }

    /**
     * One button per Intensity in declaration order. The selected one gets container color a, the
     * others r.
     */
    private final Object intensityOptions(dl0 scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            for (Intensity intensity : Intensity.values()) {
                // Uses | rather than || so composer.d is still called when composer.h already
                // returned true. With ||, the number of composer calls would vary from pass to
                // pass.
                boolean actionChanged = composer.h($viewModel) | composer.d(intensity.ordinal());
                Object selectAction = composer.L();
                if (actionChanged || selectAction == jy.a) {
                    selectAction = new IntensityAction($viewModel, intensity, 1);
                    composer.g0(selectAction);
                }
                co0 action = (co0) selectAction;
                long containerColor;
                if (((SettingsState) $uiState.getValue()).intensity == intensity) {
                    composer.W(-720196555);
                    containerColor = ((tu) composer.j(vu.a)).a;
                    composer.p(false);
                } else {
                    composer.W(-720194404);
                    containerColor = ((tu) composer.j(vu.a)).r;
                    composer.p(false);
                }
                g60.b(action, null, false, null, go.a(containerColor, 0L, composer, 14), null, null, null,
                        rh1.R(659414942, new IntensityContent(intensity, $uiState, 1), composer), composer,
                        805306368, 494);
            }
        } else {
            composer.R();
        }
        return k13.a;
    }

    private final Object mobileIntensityOptions(dl0 scope, lp0 composer, int changed) {
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // Options: "off" (null) followed by every intensity level
            Collection collection = rh1.M(null);
            Intensity[] intensities = Intensity.values();
            ArrayList options = new ArrayList<>(collection.size() + intensities.length);
            options.addAll(collection);
            List intensityList = Arrays.asList(intensities);
            options.addAll(intensityList);
            int size = options.size();
            int index = 0;
            while (index < size) {
                Object item = options.get(index);
                index++;
                // Casting null to Intensity succeeds, so the off entry passes through as null.
                Intensity option = (Intensity) item;
                // Off is keyed as −1 so it can never equal an ordinal, which starts at 0. The key
                // and the view model together decide when the IntensityAction is rebuilt.
                boolean actionChanged = composer.h($viewModel) | composer.d(option == null ? -1 : option.ordinal());
                Object selectAction = composer.L();
                if (actionChanged || selectAction == jy.a) {
                    selectAction = new IntensityAction($viewModel, option, 0);
                    composer.g0(selectAction);
                }
                co0 action = (co0) selectAction;
                long containerColor;
                // Compared by reference, so null matches only the off option.
                if (((SettingsState) $uiState.getValue()).mobileIntensity == option) {
                    composer.W(734880430);
                    containerColor = ((tu) composer.j(vu.a)).a;
                    composer.p(false);
                } else {
                    composer.W(734882581);
                    containerColor = ((tu) composer.j(vu.a)).r;
                    composer.p(false);
                }
                g60.b(action, null, false, null, go.a(containerColor, 0L, composer, 14), null, null, null,
                        rh1.R(-262128937, new IntensityContent(option, $uiState, 0), composer), composer,
                        805306368, 494);
            }
        } else {
            composer.R();
        }
        return k13.a;
    }
}
