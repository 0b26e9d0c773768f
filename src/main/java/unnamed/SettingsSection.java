/*
 * Renders the Settings screen through one class that acts as a three-argument function. invoke
 * dispatches on $sectionIndex: indices 0 to 8 each draw one settings section, 9 draws the
 * intensity button row, and any other value draws the mobile intensity row. Each renderer reads
 * the shared $uiState for display, emits text, spacers, sliders, switches and buttons through the
 * composer, and routes user input to $viewModel through small action objects. Those action objects
 * are stored with rememberedValue/updateRememberedValue and reused across passes. The intensity
 * and mobile intensity sections pass a new SettingsSection with index 9 or 10 as their flow row
 * content, so the same class serves both the sections and the rows nested inside them.
 */
package unnamed;

import android.content.Context;

import com.zenvivo.full.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/*
 * Per-section Composable content for the Settings screen. Each case renders
 * the controls of a single settings section or one row of option buttons.
 */

// ---------------------------------------------------------------------------
// Section composable helpers
// ---------------------------------------------------------------------------

public final class SettingsSection implements Function3 {
    /**
     * Picks the renderer in invoke: 0 to 8 are whole sections, 9 is the intensity button row, and
     * every other value is the mobile intensity row.
     */
    public final int $sectionIndex;
    /**
     * Every action object built in this class captures this view model. Each remembered action is
     * rebuilt whenever composer.changedInstance reports this instance as changed.
     */
    public final SettingsViewModel $viewModel;
    /**
     * Read through getValue on every pass and cast to SettingsState, except in languageSection,
     * where it is cast to LanguageSettingsState. The nested SettingsSection, ThemeContent and
     * IntensityContent instances receive it unchanged.
     */
    public final MutableStateValue $uiState;

    /**
     * The arguments come in the order view model, state, index, which differs from the field
     * order. The nested rows created in intensitySection and mobileIntensitySection pass 9 and 10
     * as the last argument.
     */
    public SettingsSection(SettingsViewModel settingsViewModel, MutableStateValue state, int sectionIndex) {
        this.$sectionIndex = sectionIndex;
        this.$viewModel = settingsViewModel;
        this.$uiState = state;
    }

    /**
     * p0 is cast to ContentScope for indices 0 to 8 and to RowContentScope otherwise, so the
     * caller must pass the scope type that matches $sectionIndex or a ClassCastException is
     * thrown. p2 is unboxed from Integer into an int parameter, so a null p2 throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch ($sectionIndex) {
            case 0:
                return intensitySection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 1:
                return languageSection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 2:
                return themeSection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 3:
                return mobileIntensitySection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 4:
                return resumeOnBootSection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 5:
                return batterySection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 6:
                return activeHoursSection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 7:
                return logRetentionSection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 8:
                return customUserAgentSection((ContentScope) p0, (UiComposer) p1, (Integer) p2);
            case 9:
                return this.intensityOptions((RowContentScope) p0, (UiComposer) p1, (Integer) p2);
            // The default branch covers 10 and every index outside 0 to 9. An out-of-range index
            // therefore renders the mobile intensity row instead of failing.
            default:
                return mobileIntensityOptions((RowContentScope) p0, (UiComposer) p1, (Integer) p2);
        }
    }

    /**
     * Draws a title, a flow row of intensity buttons, and a label with the current actions per
     * hour. A detectability warning is added when that rate is above 60.
     */
    private final Object intensitySection(ContentScope scope, UiComposer composer, int changed) {
        // Worked example of the second argument: changed = 16 gives 16 & 0x11 = 16, so false is
        // passed. changed = 0 or 17 gives 0 or 17, so true is passed. Bit 0 is passed separately
        // as the first argument.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String title = StringResources.stringResource(R.string.settings_intensity_title, composer);
            CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleSmall,
                    composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            // The flow row content is a new SettingsSection with index 9, so invoke routes it to
            // intensityOptions with the row scope. Both arrangements use an 8.0F gap.
            FlowRows.flowRow(null, new SpacedArrangement(8.0F, new Preconditions(3)), new SpacedArrangement(8.0F, new Preconditions(3)), null, 0, 0,
                    Lambdas.composableLambda(110169406, new SettingsSection($viewModel, $uiState, 9), composer), composer, 1573296, 57);
            String actionsLabel;
            // EXTREME uses its own string resource. Both branches pass actionsPerHour as the only
            // format argument.
            if (((SettingsState) $uiState.getValue()).intensity == Intensity.EXTREME) {
                // Every composer.startReplaceGroup is closed by composer.end(false) on the same path, and each
                // branch uses its own key. Keep the pairs matched when adding or removing
                // branches.
                composer.startReplaceGroup(473069631);
                actionsLabel = StringResources.stringResource(R.string.settings_intensity_actions_per_hour_max,
                        new Object[]{((SettingsState) $uiState.getValue()).intensity.actionsPerHour}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(473212355);
                actionsLabel = StringResources.stringResource(R.string.settings_intensity_actions_per_hour,
                        new Object[]{((SettingsState) $uiState.getValue()).intensity.actionsPerHour}, composer);
                composer.end(false);
            }
            // typography was read into a local once above and is consumed again here. colors is
            // kept in a local because the warning below uses it again.
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typography)).labelSmall;
            CompositionLocalKey colors = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            TextComposables.text(actionsLabel, null, ((ColorPalette) composer.consume(colors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 131066);
            // The test is strictly greater than: an intensity of exactly 60 actions per hour shows
            // the label but no warning, while 61 adds the 4.0F spacer and the error-coloured text.
            if (((SettingsState) $uiState.getValue()).intensity.actionsPerHour > 60) {
                composer.startReplaceGroup(473766666);
                Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4.0F));
                String warning = StringResources.stringResource(R.string.settings_intensity_detectability_warning, composer);
                TextStyleSpec warningStyle = ((TypeScale) composer.consume(typography)).bodySmall;
                TextComposables.text(warning, null, ((ColorPalette) composer.consume(colors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        warningStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                // The branch with no warning still opens and closes a group under its own key, so
                // both paths make one startReplaceGroup/end pair.
                composer.startReplaceGroup(474073225);
                composer.end(false);
            }
        } else {
            // When the test above fails, the section only calls composer.skipToGroupEnd() and emits nothing.
            // Every section in this class has this shape.
            composer.skipToGroupEnd();
        }
        // Function3.invoke must return an Object, so each renderer returns Unit.INSTANCE after
        // emitting its content.
        return Unit.INSTANCE;
    }

    /**
     * Draws a system-default row, then one row per AppLocale, then a subtitle that depends on
     * whether a language has been chosen explicitly.
     */
    private final Object languageSection(ContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.settings_language_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall, composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            String systemDefault = StringResources.stringResource(R.string.settings_language_system_default, composer);
            // A null selectedLanguage means the system default is in effect, so this row is
            // selected. No locale row can be selected at the same time, because each locale row
            // compares against a non-null constant.
            boolean systemSelected = ((LanguageSettingsState) $uiState.getValue()).selectedLanguage == null;
            boolean viewModelChanged = composer.changedInstance($viewModel);
            Object systemAction = composer.rememberedValue();
            // The action is stored on the first pass, when rememberedValue returns UiComposer.EMPTY. After that it is
            // rebuilt only when composer.changedInstance($viewModel) returns true; otherwise the stored instance
            // is reused. The other actions in this class follow the same pattern.
            if (viewModelChanged || systemAction == UiComposer.EMPTY) {
                // SettingsCommandAction is built here with code 1. customUserAgentSection builds
                // it with code 0 for its reset button, so the integer separates the two commands.
                systemAction = new SettingsCommandAction($viewModel, 1);
                composer.updateRememberedValue(systemAction);
            }
            // The system row is always enabled (third argument true) and carries no note.
            SettingsOptionRows.optionRow(systemDefault, systemSelected, true, (Function0) systemAction, null, composer, 384, 16);
            // Opens a group around the whole loop, closed by the end(false) just after it.
            composer.startReplaceGroup(565040151);
            for (AppLocale language : AppLocale.values()) {
                // A locale missing from availableLanguages is still shown, but disabled and with a
                // coming-soon note. Every AppLocale constant therefore yields exactly one row.
                boolean enabled = ((LanguageSettingsState) $uiState.getValue()).availableLanguages.contains(language);
                String displayName = language.displayName;
                boolean selected = ((LanguageSettingsState) $uiState.getValue()).selectedLanguage == language;
                String comingSoon;
                if (!enabled) {
                    // This stringResource overload receives the group key 380257623 and the
                    // composer twice. The enabled branch below uses key -1096857604 for its empty
                    // group, so each branch has its own key.
                    comingSoon = StringResources.stringResource(composer, 380257623, R.string.settings_language_coming_soon, composer, false);
                } else {
                    composer.startReplaceGroup(-1096857604);
                    composer.end(false);
                    comingSoon = null;
                }
                // The action is keyed on the locale ordinal as well as the view model, so each
                // row's remembered action stays tied to its own locale. The | operator makes both
                // composer calls run every pass.
                boolean actionChanged = composer.changedInstance($viewModel) | composer.changed(language.ordinal());
                Object selectAction = composer.rememberedValue();
                if (actionChanged || selectAction == UiComposer.EMPTY) {
                    // A first argument of 1 pairs SettingsOptionAction with an AppLocale.
                    // themeSection passes 2 with a Theme.
                    selectAction = new SettingsOptionAction(1, $viewModel, language);
                    composer.updateRememberedValue(selectAction);
                }
                // comingSoon is null for enabled rows and holds the note string for disabled ones.
                SettingsOptionRows.optionRow(displayName, selected, enabled, (Function0) selectAction, comingSoon, composer, 0, 0);
            }
            composer.end(false);
            int groupKey;
            int subtitleRes;
            // This is the same null test as systemSelected. Null picks the system subtitle and any
            // locale picks the explicit one, each with its own group key.
            if (((LanguageSettingsState) $uiState.getValue()).selectedLanguage == null) {
                groupKey = 336927888;
                subtitleRes = R.string.settings_language_subtitle_system;
            } else {
                groupKey = 337031118;
                subtitleRes = R.string.settings_language_subtitle_explicit;
            }
            String subtitle = StringResources.stringResource(composer, groupKey, subtitleRes, composer, false);
            TextStyleSpec subtitleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
            TextComposables.text(subtitle, null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a row node by hand holding one button per Theme. The selected button is filled with
     * the primary colour, and a subtitle chosen by the current theme's ordinal follows.
     */
    private final Object themeSection(ContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.text(StringResources.stringResource(R.string.settings_theme_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleSmall, composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            // Row of theme buttons
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0F, new Preconditions(3)), Alignments.TOP, composer, 6);
            // The current compound key hash is narrowed to int and stored on the row node through
            // SET_KEY_HASH below.
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = LayoutHelpers.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Each startReusableNode is closed by a matching end(true) further down. The column opened inside this
            // row is closed by the first end(true), and the row by the second.
            composer.startReusableNode();
            // An inserting pass creates a new node with CONSTRUCTOR, and any other pass reuses the
            // node already there. In both cases the setters that follow update the node that is
            // now current.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, rowHashBoxed);
            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
            composer.startReplaceGroup(-667077563);
            for (Theme theme : Theme.values()) {
                long containerColor;
                // The selected theme gets primary as its container colour and all others get
                // surfaceVariant. The two branches use different group keys.
                if (((SettingsState) $uiState.getValue()).theme == theme) {
                    composer.startReplaceGroup(1341832369);
                    containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1341834520);
                    containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant;
                    composer.end(false);
                }
                ItemColors buttonColors = Buttons.buttonColors(containerColor, 0L, composer, 14);
                // Every theme button gets the same WeightModifier(1.0F, true), so the buttons
                // share the row width evenly.
                UiModifier weight = new WeightModifier(1.0F, true);
                // The action is keyed on the theme ordinal plus the view model, matching the
                // pattern in the language loop.
                boolean actionChanged = composer.changedInstance($viewModel) | composer.changed(theme.ordinal());
                Object selectAction = composer.rememberedValue();
                if (actionChanged || selectAction == UiComposer.EMPTY) {
                    selectAction = new SettingsOptionAction(2, $viewModel, theme);
                    composer.updateRememberedValue(selectAction);
                }
                // The button content is a ThemeContent that receives the theme and $uiState, so it
                // can draw its own label from the same state.
                Buttons.button((Function0) selectAction, weight, false, null, buttonColors, null, null, null,
                        Lambdas.composableLambda(-1522383526, new ThemeContent(7, theme, $uiState), composer), composer, 805306368, 492);
            }
            composer.end(false);
            // The end(false) above closes the loop group; this end(true) closes the row node.
            composer.end(true);
            // Branches on the ordinal of the current theme: 0 picks the system subtitle, 1 the
            // light subtitle and 2 the dark subtitle, each with its own group key.
            int ordinal = ((SettingsState) $uiState.getValue()).theme.ordinal();
            int groupKey;
            int subtitleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any further Theme constant ends here. The group is closed, Preconditions.noWhenBranchMatched() is
                        // called, and the method returns null rather than Unit.INSTANCE.
                        composer.startReplaceGroup(-319672297);
                        composer.end(false);
                        Preconditions.noWhenBranchMatched();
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
            String subtitle = StringResources.stringResource(composer, groupKey, subtitleRes, composer, false);
            TextStyleSpec subtitleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
            TextComposables.text(subtitle, null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like intensitySection but reads mobileIntensity, which may be null. The flow row
     * content is a SettingsSection with index 10, which invoke routes to mobileIntensityOptions.
     */
    private final Object mobileIntensitySection(ContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String title = StringResources.stringResource(R.string.settings_mobile_intensity_title, composer);
            CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleSmall,
                    composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            FlowRows.flowRow(null, new SpacedArrangement(8.0F, new Preconditions(3)), new SpacedArrangement(8.0F, new Preconditions(3)), null, 0, 0,
                    Lambdas.composableLambda(193888375, new SettingsSection($viewModel, $uiState, 10), composer), composer, 1573296, 57);
            Intensity mobileIntensity = ((SettingsState) $uiState.getValue()).mobileIntensity;
            String description;
            // A null mobileIntensity means mobile use is off. The off description is shown instead
            // of an actions-per-hour figure, through the overload that takes a group key.
            if (mobileIntensity == null) {
                description = StringResources.stringResource(composer, -1204395820, R.string.settings_mobile_intensity_off_description,
                        composer, false);
            } else {
                int actionsPerHour = mobileIntensity.actionsPerHour;
                // As in intensitySection, EXTREME picks the max string and every other level picks
                // the plain one, each with actionsPerHour as the argument.
                if (mobileIntensity == Intensity.EXTREME) {
                    composer.startReplaceGroup(-1204391095);
                    description = StringResources.stringResource(R.string.settings_intensity_actions_per_hour_max,
                            new Object[]{actionsPerHour}, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1204387387);
                    description = StringResources.stringResource(R.string.settings_intensity_actions_per_hour,
                            new Object[]{actionsPerHour}, composer);
                    composer.end(false);
                }
            }
            TextStyleSpec descriptionStyle = ((TypeScale) composer.consume(typography)).labelSmall;
            CompositionLocalKey colors = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            TextComposables.text(description, null, ((ColorPalette) composer.consume(colors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            // A null mobileIntensity counts as 0 actions per hour, so the warning never appears
            // while mobile is off. A level above 60 shows it, exactly as the main intensity does.
            if ((mobileIntensity != null ? mobileIntensity.actionsPerHour : 0) > 60) {
                composer.startReplaceGroup(1319032337);
                Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4.0F));
                String warning = StringResources.stringResource(R.string.settings_intensity_detectability_warning, composer);
                TextStyleSpec warningStyle = ((TypeScale) composer.consume(typography)).bodySmall;
                TextComposables.text(warning, null, ((ColorPalette) composer.consume(colors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        warningStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1319338896);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a full-width row containing a weighted column with a title and description, then an
     * 8.0F spacer, then a switch bound to resumeOnBoot.
     */
    private final Object resumeOnBootSection(ContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Row: text column on the left, switch on the right
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The row is centred vertically so the switch lines up with the two-line text column.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(LayoutHelpers.ROW_START, Alignments.CENTER_VERTICALLY, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = LayoutHelpers.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            Function2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, rowHashBoxed);
            Function1 hashUpdater = NodeSetters.ON_REUSE;
            NodeUpdater.apply(composer, hashUpdater);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            UiModifier weight = new WeightModifier(1.0F, true);
            // The column carries weight 1.0F, so it takes the width left over after the spacer and
            // switch, which sit at the end of the row.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = LayoutHelpers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            // The column's key hash goes through NodeUpdater.setKeyHash, using the same setter and
            // updater that the row applied in two separate calls above.
            NodeUpdater.setKeyHash(columnHash, composer, setCompositeKeyHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            String title = StringResources.stringResource(R.string.settings_resume_on_boot_title, composer);
            CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleSmall,
                    composer, 0, 0, 131070);
            String description = StringResources.stringResource(R.string.settings_resume_on_boot_description, composer);
            TextStyleSpec descriptionStyle = ((TypeScale) composer.consume(typography)).bodySmall;
            TextComposables.text(description, null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            // Closes the column node. The row stays open for the spacer and switch, and the
            // end(true) at the bottom of the branch closes it.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 8.0F));
            boolean resumeOnBoot = ((SettingsState) $uiState.getValue()).resumeOnBoot;
            boolean viewModelChanged = composer.changedInstance($viewModel);
            Object toggleAction = composer.rememberedValue();
            if (viewModelChanged || toggleAction == UiComposer.EMPTY) {
                // SettingsSectionAction code 6 belongs to this switch. Codes 0 to 6 are each used
                // once in this class, one per control.
                toggleAction = new SettingsSectionAction($viewModel, 6);
                composer.updateRememberedValue(toggleAction);
            }
            // The switch passes each new boolean to toggleAction, which is cast to Function1.
            Switches.switchControl(resumeOnBoot, (Function1) toggleAction, null, false, null, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a header row with the title and current threshold, a slider for the threshold, and a
     * row with an ignore-while-charging text column and switch. The slider and the switch each
     * write back through their own SettingsSectionAction code.
     */
    private final Object batterySection(ContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Header row: title and current threshold
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // This start arrangement is kept in a local because the switch row below uses it
            // again.
            SpacedArrangement horizontalArrangement = LayoutHelpers.ROW_START;
            RowMeasurePolicy headerPolicy = Rows.rowMeasurePolicy(horizontalArrangement, Alignments.TOP, composer, 6);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = LayoutHelpers.materialize(composer, headerModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            Integer headerHashBoxed = headerHash;
            Function2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, headerHashBoxed);
            Function1 hashUpdater = NodeSetters.ON_REUSE;
            NodeUpdater.apply(composer, hashUpdater);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            String title = StringResources.stringResource(R.string.settings_battery_threshold_title, composer);
            CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleSmall,
                    composer, 0, 0, 131070);
            // The threshold text is batteryThreshold concatenated with a percent sign, shown bold
            // in the primary colour beside the title.
            String thresholdLabel = ((SettingsState) $uiState.getValue()).batteryThreshold + "%";
            CompositionLocalKey colors = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            TextComposables.text(thresholdLabel, null, ((ColorPalette) composer.consume(colors)).primary, 0L, null, FontWeightSpec.HEADING, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262010);
            // Closes the header row node opened above. The slider that follows sits outside any
            // row.
            composer.end(true);
            // The value is widened to float because the slider takes a float. Values the slider
            // reports go to SettingsSectionAction code 0.
            float threshold = ((SettingsState) $uiState.getValue()).batteryThreshold;
            boolean viewModelChanged = composer.changedInstance($viewModel);
            Object thresholdAction = composer.rememberedValue();
            if (viewModelChanged || thresholdAction == UiComposer.EMPTY) {
                thresholdAction = new SettingsSectionAction($viewModel, 0);
                composer.updateRememberedValue(thresholdAction);
            }
            // The range is 10 to 50 with a step count of 7. Read as inner stops, those 7 points
            // split the 40-unit span into 8 parts of 5: 10, 15, and so on up to 50.
            Sliders.slider(threshold, (Function1) thresholdAction, null, false, RangesKt.rangeTo(10.0F, 50.0F), 7, null, null, composer,
                    196608, 460);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            // Row: "ignore while charging" texts and switch
            UiModifier switchRowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The switch row is centred vertically, unlike the top-aligned header row, and reuses
            // the constructor and setters captured earlier.
            RowMeasurePolicy switchRowPolicy = Rows.rowMeasurePolicy(horizontalArrangement, Alignments.CENTER_VERTICALLY, composer, 54);
            int switchRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap switchRowLocals = composer.currentLocals();
            UiModifier switchRowMaterialized = LayoutHelpers.materialize(composer, switchRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, switchRowPolicy);
            NodeUpdater.set(setLocalMap, composer, switchRowLocals);
            NodeUpdater.setKeyHash(switchRowHash, composer, setCompositeKeyHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, switchRowMaterialized);
            UiModifier weight = new WeightModifier(1.0F, true);
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = LayoutHelpers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            NodeUpdater.setKeyHash(columnHash, composer, setCompositeKeyHash, composer, hashUpdater);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextComposables.text(StringResources.stringResource(R.string.settings_battery_ignore_while_charging_title, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleSmall, composer, 0, 0, 131070);
            String chargingDescription = StringResources.stringResource(R.string.settings_battery_ignore_while_charging_description, composer);
            TextStyleSpec descriptionStyle = ((TypeScale) composer.consume(typography)).bodySmall;
            TextComposables.text(chargingDescription, null, ((ColorPalette) composer.consume(colors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, descriptionStyle, composer, 0, 0, 131066);
            // Closes the text column. The spacer and switch are added to the still-open switch
            // row, which the final end(true) closes.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 8.0F));
            boolean ignoreWhileCharging = ((SettingsState) $uiState.getValue()).ignoreWhileCharging;
            boolean viewModelChanged1 = composer.changedInstance($viewModel);
            Object chargingAction = composer.rememberedValue();
            if (viewModelChanged1 || chargingAction == UiComposer.EMPTY) {
                // Code 1 routes the charging switch, separately from code 0 used by the threshold
                // slider.
                chargingAction = new SettingsSectionAction($viewModel, 1);
                composer.updateRememberedValue(chargingAction);
            }
            Switches.switchControl(ignoreWhileCharging, (Function1) chargingAction, null, false, null, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the active-hours title and current window, start and end sliders, a description, and a
     * warning when the window is 1 to 8 hours long.
     */
    private final Object activeHoursSection(ContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // This section reads styles and colours through TypographyLocals.typography and
            // ColorSchemeLocals.colorScheme instead of consuming the locals directly as the other
            // sections do.
            TextComposables.text(StringResources.stringResource(R.string.settings_active_hours_title, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, TypographyLocals.typography(composer).titleSmall, composer, 0, 0, 131070);
            // The window is shown in whole hours with an en dash. For example, start 9 and end 17
            // give "9:00 – 17:00", and an end of 24 gives "24:00".
            TextComposables.text(((SettingsState) $uiState.getValue()).activeHoursStart + ":00 \u2013 "
                    + ((SettingsState) $uiState.getValue()).activeHoursEnd + ":00", null,
                    ColorSchemeLocals.colorScheme(composer).primary, 0L, null, FontWeightSpec.HEADING, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            String startLabel = StringResources.stringResource(R.string.settings_active_hours_start_label, composer);
            TextStyleSpec startStyle = TypographyLocals.typography(composer).labelSmall;
            TextComposables.text(startLabel, null, ColorSchemeLocals.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, startStyle,
                    composer, 0, 0, 131066);
            // The int hour is widened to float for the slider. Changes go to SettingsSectionAction
            // code 4.
            float start = ((SettingsState) $uiState.getValue()).activeHoursStart;
            boolean startChanged = composer.changedInstance($viewModel);
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == UiComposer.EMPTY) {
                startAction = new SettingsSectionAction($viewModel, 4);
                composer.updateRememberedValue(startAction);
            }
            // The start slider covers 0 to 23 with 22 inner stops, which gives one stop per whole
            // hour.
            Sliders.slider(start, (Function1) startAction, null, false, RangesKt.rangeTo(0.0F, 23.0F), 22, null, null, composer, 196608, 460);
            String endLabel = StringResources.stringResource(R.string.settings_active_hours_end_label, composer);
            TextStyleSpec endStyle = TypographyLocals.typography(composer).labelSmall;
            TextComposables.text(endLabel, null, ColorSchemeLocals.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, endStyle,
                    composer, 0, 0, 131066);
            float end = ((SettingsState) $uiState.getValue()).activeHoursEnd;
            boolean endChanged = composer.changedInstance($viewModel);
            Object endAction = composer.rememberedValue();
            if (endChanged || endAction == UiComposer.EMPTY) {
                endAction = new SettingsSectionAction($viewModel, 5);
                composer.updateRememberedValue(endAction);
            }
            // The end slider reaches 24, so a window can close at midnight. Its 23 inner stops
            // again give one stop per hour. Changes go to code 5.
            Sliders.slider(end, (Function1) endAction, null, false, RangesKt.rangeTo(0.0F, 24.0F), 23, null, null, composer, 196608, 460);
            String description = StringResources.stringResource(R.string.settings_active_hours_description, composer);
            TextStyleSpec descriptionStyle = TypographyLocals.typography(composer).bodySmall;
            TextComposables.text(description, null, ColorSchemeLocals.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            // Window length in hours, wrapping past midnight
            int windowHours = ((SettingsState) $uiState.getValue()).activeHoursEnd
                    - ((SettingsState) $uiState.getValue()).activeHoursStart;
            // Worked example: start 22 and end 6 give -16, and adding 24 gives 8 hours. Start 9
            // and end 17 give 8 directly, with no wrap.
            if (windowHours < 0) {
                windowHours += 24;
            }
            // Only windows of 1 to 8 hours warn. Equal start and end give 0 and no warning, and so
            // do 9 hours or more, or 0 to 24, which gives 24. The window length is the warning's
            // format argument.
            if (1 <= windowHours && windowHours < 9) {
                composer.startReplaceGroup(643246611);
                String warning = StringResources.stringResource(R.string.settings_active_hours_narrow_window_warning,
                        new Object[]{windowHours}, composer);
                TextStyleSpec warningStyle = TypographyLocals.typography(composer).bodySmall;
                TextComposables.text(warning, null, ColorSchemeLocals.colorScheme(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle,
                        composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(643500749);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a header row with the title and current retention, a slider for the number of days,
     * and a description.
     */
    private final Object logRetentionSection(ContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Header row: title and current value
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(LayoutHelpers.ROW_START, Alignments.TOP, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = LayoutHelpers.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, rowHashBoxed);
            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowMaterialized);
            String title = StringResources.stringResource(R.string.settings_log_retention_title, composer);
            CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleSmall,
                    composer, 0, 0, 131070);
            // logRetentionDays is the single format argument of the value string shown beside the
            // title.
            Object[] valueArgs = new Object[1];
            valueArgs[0] = ((SettingsState) $uiState.getValue()).logRetentionDays;
            String value = StringResources.stringResource(R.string.settings_log_retention_value, valueArgs, composer);
            CompositionLocalKey colors = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            TextComposables.text(value, null, ((ColorPalette) composer.consume(colors)).primary, 0L, null, FontWeightSpec.HEADING, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262010);
            composer.end(true);
            // The value is widened to float for the slider. Changes go to SettingsSectionAction
            // code 3.
            float retention = ((SettingsState) $uiState.getValue()).logRetentionDays;
            boolean viewModelChanged = composer.changedInstance($viewModel);
            Object retentionAction = composer.rememberedValue();
            if (viewModelChanged || retentionAction == UiComposer.EMPTY) {
                retentionAction = new SettingsSectionAction($viewModel, 3);
                composer.updateRememberedValue(retentionAction);
            }
            // The range is 1 to 90 with a step count of 0, unlike the other sliders in this class,
            // which all pass a non-zero count.
            Sliders.slider(retention, (Function1) retentionAction, null, false, RangesKt.rangeTo(1.0F, 90.0F), 0, null, null, composer, 0, 492);
            String description = StringResources.stringResource(R.string.settings_log_retention_description, composer);
            TextStyleSpec descriptionStyle = ((TypeScale) composer.consume(typography)).bodySmall;
            TextComposables.text(description, null, ((ColorPalette) composer.consume(colors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a title, description, a full-width outlined button, and a text field bound to
     * customUserAgent. A reset text button is added only when the field holds non-blank text.
     */
    private final Object customUserAgentSection(ContentScope scope, UiComposer composer, int changed) {
        // If bits 6 of changed are clear, nothing was passed down about scope, so 4 or 2 is added
        // from composer.changed(scope). Otherwise the incoming bits are kept as they are.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
        // The 0x13 mask includes bit value 2, so the second argument is false only for 18. For
        // example, changed 0 with the scope unchanged gives dirty 2, and 2 & 0x13 is 2, so true is
        // passed. changed 18 keeps dirty 18, so false is passed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String title = StringResources.stringResource(R.string.settings_custom_ua_title, composer);
            CompositionLocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleSmall,
                    composer, 0, 0, 131070);
            String description = StringResources.stringResource(R.string.settings_custom_ua_description, composer);
            TextStyleSpec descriptionStyle = ((TypeScale) composer.consume(typography)).bodySmall;
            TextComposables.text(description, null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            // The context read from Locals.LocalContext is captured by the button action together
            // with scope and the view model.
            Context context = (Context) composer.consume(Locals.LocalContext);
            // The button action also depends on scope and context. It is rebuilt when the scope
            // bits equal 4, as set above when composer.changed(scope) is true, or when composer.changedInstance
            // reports true for the context or the view model.
            boolean buttonChanged = ((dirty & 0xe) == 4) | composer.changedInstance(context);
            boolean buttonActionChanged = buttonChanged | composer.changedInstance($viewModel);
            Object buttonAction = composer.rememberedValue();
            if (buttonActionChanged || buttonAction == UiComposer.EMPTY) {
                // This SettingsOptionAction constructor takes the scope, view model and context,
                // unlike the int-first form used for languages and themes.
                buttonAction = new SettingsOptionAction(scope, $viewModel, context);
                composer.updateRememberedValue(buttonAction);
            }
            // The button fills the width, and its content is the shared
            // SettingsSingletons.customUaButtonContent.
            Buttons.outlinedButton((Function0) buttonAction, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, null, null, null, null,
                    SettingsSingletons.customUaButtonContent, composer, 805306416, 508);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0F));
            // The field shows customUserAgent and sends each edit through SettingsSectionAction
            // code 2. Its label and placeholder come from SettingsSingletons.
            String customUserAgent = ((SettingsState) $uiState.getValue()).customUserAgent;
            boolean valueChanged = composer.changedInstance($viewModel);
            Object valueAction = composer.rememberedValue();
            if (valueChanged || valueAction == UiComposer.EMPTY) {
                valueAction = new SettingsSectionAction($viewModel, 2);
                composer.updateRememberedValue(valueAction);
            }
            TextFields.outlinedTextField(customUserAgent, (Function1) valueAction, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, null,
                    SettingsSingletons.customUaLabel, SettingsSingletons.customUaPlaceholder, null, null, null, true,
                    0, 0, null, null, composer, 14156160, 12582912, 8257336);
            // isBlank is true for an empty or whitespace-only string. Such values take the
            // empty-group branch, and no reset button is shown.
            if (!StringsKt.isBlank(((SettingsState) $uiState.getValue()).customUserAgent)) {
                composer.startReplaceGroup(1623779546);
                Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4.0F));
                boolean resetChanged = composer.changedInstance($viewModel);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == UiComposer.EMPTY) {
                    // Code 0 of SettingsCommandAction backs the reset button, distinct from code 1
                    // used by the system-default language row.
                    resetAction = new SettingsCommandAction($viewModel, 0);
                    composer.updateRememberedValue(resetAction);
                }
                Buttons.textButton((Function0) resetAction, null, false, null, null, null, SettingsSingletons.customUaResetContent,
                        composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1624011147);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one button per Intensity constant in declaration order. A button gets the primary
     * colour when it matches the current intensity.
     */
    private final Object intensityOptions(RowContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (Intensity intensity : Intensity.values()) {
                // Uses | rather than || so composer.changed is still called when composer.changedInstance already
                // returned true. With ||, the number of composer calls would vary from pass to
                // pass.
                boolean actionChanged = composer.changedInstance($viewModel) | composer.changed(intensity.ordinal());
                Object selectAction = composer.rememberedValue();
                if (actionChanged || selectAction == UiComposer.EMPTY) {
                    // IntensityAction is built with flag 1 here and flag 0 in
                    // mobileIntensityOptions. Both capture the view model and the option.
                    selectAction = new IntensityAction($viewModel, intensity, 1);
                    composer.updateRememberedValue(selectAction);
                }
                Function0 action = (Function0) selectAction;
                long containerColor;
                // Compares by reference with the current intensity. Exactly one button is primary
                // whenever intensity is one of the constants.
                if (((SettingsState) $uiState.getValue()).intensity == intensity) {
                    composer.startReplaceGroup(-720196555);
                    containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-720194404);
                    containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant;
                    composer.end(false);
                }
                // The content lambda is an IntensityContent with flag 1, given the level and
                // $uiState so it can draw the button label.
                Buttons.button(action, null, false, null, Buttons.buttonColors(containerColor, 0L, composer, 14), null, null, null,
                        Lambdas.composableLambda(659414942, new IntensityContent(intensity, $uiState, 1), composer), composer,
                        805306368, 494);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an off button followed by one button per Intensity constant. The button that matches
     * mobileIntensity, including null for off, gets the primary colour.
     */
    private final Object mobileIntensityOptions(RowContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Options: "off" (null) followed by every intensity level
            Collection collection = CollectionsKt.listOf((Object) null);
            Intensity[] intensities = Intensity.values();
            // The capacity is 1 plus the number of Intensity constants, which is exactly the final
            // size. With n constants the row has n + 1 buttons, and the first one is null.
            ArrayList options = new ArrayList<>(collection.size() + intensities.length);
            options.addAll(collection);
            List intensityList = Arrays.asList(intensities);
            options.addAll(intensityList);
            int size = options.size();
            int index = 0;
            // size is read once before the loop. That is valid because options is never modified
            // after it is filled.
            while (index < size) {
                Object item = options.get(index);
                index++;
                Intensity option = (Intensity) item;
                // The null option is keyed as -1, which can never equal an ordinal since ordinals
                // start at 0. The off button therefore keeps its own remembered action.
                boolean actionChanged = composer.changedInstance($viewModel) | composer.changed(option == null ? -1 : option.ordinal());
                Object selectAction = composer.rememberedValue();
                if (actionChanged || selectAction == UiComposer.EMPTY) {
                    // The action may hold a null option. Choosing it hands null to the view model
                    // through IntensityAction flag 0.
                    selectAction = new IntensityAction($viewModel, option, 0);
                    composer.updateRememberedValue(selectAction);
                }
                Function0 action = (Function0) selectAction;
                long containerColor;
                // == matches both null and enum constants, so the off button is highlighted
                // whenever mobileIntensity is null.
                if (((SettingsState) $uiState.getValue()).mobileIntensity == option) {
                    composer.startReplaceGroup(734880430);
                    containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(734882581);
                    containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant;
                    composer.end(false);
                }
                // The content lambda is an IntensityContent with flag 0, given the option and
                // $uiState. The option may be null for the off button.
                Buttons.button(action, null, false, null, Buttons.buttonColors(containerColor, 0L, composer, 14), null, null, null,
                        Lambdas.composableLambda(-262128937, new IntensityContent(option, $uiState, 0), composer), composer,
                        805306368, 494);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
