/*
 * Compose UI for viewing action log entries, written against a low-level composer API. Each
 * composable opens a restart group and reads change bits to decide whether to skip its body.
 * Afterwards it registers a lambda so the composer can rerun that composable by itself. LogScreen
 * resolves a LogViewModel, collects its state and lays out a column: a header row with a title and
 * a menu button, a horizontal lazy row, and a vertical lazy list, both built from that state.
 * LogEntryItem draws one entry as a clickable card with a remembered expanded flag. LogEntryRow
 * and DayLabel draw labelled values and day headers, and shareText hands text to a system chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenvivo.data.db.ActionLogEntity;
import com.zenvivo.full.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class LogScreens {
    /**
     * Locale.US fixes the digits and separators, so formatted strings do not change with the
     * device locale.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * DayLabel formats today and yesterday with this pattern and compares the results with its
     * label text, so labels must use the same yyyy-MM-dd form to match.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Shows a day header. A label equal to today's or yesterday's date is replaced by a localized
     * word, and any other label is shown as given.
     */
    public static final void DayLabel(String label, UiComposer composer, int i) {
        String text = label;
        composer.startRestartGroup(771911720);
        // Bit 4 means the label changed and 2 means it did not. With i = 0, a changed label gives
        // i2 = 4, so (i2 & 3) is 0 and the body runs; an unchanged label gives 2, which lets the
        // composer skip.
        int i2 = i | (composer.changed(label) ? 4 : 2);
        if (!composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Date now = new Date();
            DateFormat dateFormat = DATE_FORMAT;
            String todayStr = dateFormat.format(now);
            // Yesterday is taken as exactly 24 hours (86,400,000 ms) before the current time.
            String str = dateFormat.format(new Date(System.currentTimeMillis() - 86400000L));
            // Today and yesterday get localized labels, other days show the date itself
            if (label.equals(todayStr)) {
                text = Strings.replaceGroupString(composer, 195787366, R.string.log_day_today, composer, false);
            } else if (label.equals(str)) {
                text = Strings.replaceGroupString(composer, 195789290, R.string.log_day_yesterday, composer, false);
            } else {
                // The plain-date branch still opens and closes an empty replace group, so every
                // branch emits a group at this position.
                composer.startReplaceGroup(195791143);
                composer.end(false);
            }
            TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium;
            // Full-width text padded by 16, 12, 16 and 4 dp, drawn in the primary colour with
            // heading weight and a monospace font.
            TextComposables.text(text, CoroutineBridge.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 12.0f, 16.0f, 4.0f), ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary, 0L, FontWeightSpec.HEADING, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 130872);
        }
        // When the composer returns a restart scope, the lambda stored in it reruns DayLabel with
        // the same label and flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StringRestartLambda(label, i, 4);
        }
    }

    /**
     * Draws one line as "label:" followed by the value. The key sits in a fixed 72 dp wide column
     * in small, variant-coloured monospace text, and the value follows in body-small text.
     */
    public static final void LogEntryRow(String label, String value, UiComposer composer, int i) {
        composer.startRestartGroup(488191929);
        // Label bits are 4 or 2 and value bits are 32 or 16. Masking with 19 gives 18 only when
        // both inputs are unchanged and bit 1 is clear, and only then may the body be skipped.
        int i3 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (!composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            UiModifier rowModifier = CoroutineBridge.padding(modifierCompanion, 0.0F, 2.0F, 1);
            RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(LayoutHelpers.ROW_START, Alignments.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            UiModifier materialized = LayoutHelpers.materialize(composer, rowModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            // Emit the row's layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, locals and key hash, then the reuse callback,
            // and finally the materialized modifier.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String keyText = label + ":";
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec keyStyle = ((TypeScale) composer.consume(typographyLocal)).labelSmall;
            CompositionLocalKey colorLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            long keyColor = ((ColorPalette) composer.consume(colorLocal)).onSurfaceVariant;
            UiModifier keyModifier = SizeModifiers.width(modifierCompanion, 72.0F);
            SystemFontFamily fontFamily = FontFamilies.MONOSPACE;
            TextComposables.text(keyText, keyModifier, keyColor, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, keyStyle, composer, 48, 0, 130936);
            TextStyleSpec valueStyle = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
            // (i3 >> 3) & 14 moves the value's change bits into the first parameter slot of the
            // text call; for example, 32 becomes 4 and 16 becomes 2.
            TextComposables.text(value, null, ((ColorPalette) composer.consume(colorLocal)).onSurface, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, (i3 >> 3) & 14, 0, 130938);
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda(i, 1, label, value);
        }
    }

    /**
     * Renders an entry as a full-width card tinted with surfaceVariant. Tapping the card toggles
     * the remembered expanded flag, and the card content is given the entry, that flag and
     * onExport.
     */
    public static final void LogEntryItem(ActionLogEntity entry, SuspendAction onExport, UiComposer composer, int i) {
        composer.startRestartGroup(-157868434);
        int i3 = (composer.changed(entry) ? 4 : 2) | i | (composer.changedInstance(onExport) ? 32 : 16);
        if (!composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // The expanded flag is created once, starting at false, and kept in the composer's
            // slot table, so later recompositions reuse the same state object.
            Object remembered = composer.rememberedValue();
            Object empty = UiComposer.EMPTY;
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableStateValue expanded = (MutableStateValue) remembered;
            UiModifier cardModifier = CoroutineBridge.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 2.0f);
            // The click lambda captures only that same state object, so it is remembered once and
            // never rebuilt.
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                onClick = new StateLambda(expanded, 10);
                composer.updateRememberedValue(onClick);
            }
            CardHelpers.Card(FoundationHelpers.clickable(cardModifier, false, null, (Function0) onClick, 15), null, CoroutineBridge.cardColors(((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant, composer), null, Lambdas.composableLambda(1670083040, new TripleLambda(entry, expanded, onExport, 2), composer), composer, 196608, 26);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairRestartLambda(i, 10, entry, onExport);
        }
    }

    /**
     * Entry point of the log screen. It resolves the view model if needed, collects its state,
     * remembers the menu flag and the export action, and emits the column layout.
     */
    public static final void LogScreen(final LogViewModel viewModel, UiComposer composer, final int i) {
        composer.startRestartGroup(-54784128);
        // The view model argument is never compared, so its bits are always set to the unchanged
        // value 2.
        int i2 = i | 2;
        LogViewModel viewModel2;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composer.startDefaults();
            // When bit 1 is set and the defaults are still valid, default resolution is skipped
            // and the passed view model is used; otherwise the view model is obtained from the
            // current store owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwners.current(composer);
                // A view model cannot be obtained without a ViewModelStoreOwner, so this path goes
                // through Preconditions.illegalState instead of rendering.
                if (owner == null) {
                    Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModels.createFactory(owner, composer);
                // Uses the owner's default creation extras when it provides them, otherwise empty
                // extras; the view model comes from the owner's store through the HiltViewModels
                // factory.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel2 = (LogViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(LogViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // Collecting the view model's state here means any later emission recomposes the parts
            // of the screen that read uiState.
            MutableStateValue uiState = SnapshotStates.collectAsState(viewModel2.state, composer);
            Context context = (Context) composer.consume(Locals.LocalContext);
            Object last = composer.rememberedValue();
            Object empty = UiComposer.EMPTY;
            if (last == empty) {
                last = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(last);
            }
            MutableStateValue menuExpanded = (MutableStateValue) last;
            String logExportChooserTitle = StringResources.stringResource(R.string.log_export_chooser_title, composer);
            // The export action is rebuilt when the context, the view model or the chooser title
            // changes. The non-short-circuit | makes every changed() call run, so each one keeps
            // its slot in the composer.
            boolean exportChanged = composer.changedInstance(context) | composer.changedInstance(viewModel2) | composer.changed(logExportChooserTitle);
            Object exportAction = composer.rememberedValue();
            if (exportChanged || exportAction == empty) {
                exportAction = new ExportLogAction(context, viewModel2, logExportChooserTitle);
                composer.updateRememberedValue(exportAction);
            }
            SuspendAction onExport = (SuspendAction) exportAction;
            UiModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            CompositionLocalKey colorLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            // The column fills the screen and paints the scheme's background colour behind
            // everything.
            UiModifier screenModifier = BackgroundModifiers.background(fillMaxSize, ((ColorPalette) composer.consume(colorLocal)).background, Shapes.RECTANGLE);
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            UiModifier materialized = LayoutHelpers.materialize(composer, screenModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            // Emit the screen's column layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            Function1 keyHashCallback = NodeSetters.ON_REUSE;
            NodeUpdater.apply(composer, keyHashCallback);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            UiModifier headerModifier = CoroutineBridge.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 4.0f, 104.0f, 8.0f);
            // SpaceBetween pushes the title and the menu button to opposite ends of the header,
            // and both are centred vertically.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(LayoutHelpers.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocalMap = composer.currentLocals();
            UiModifier headerMaterialized = LayoutHelpers.materialize(composer, headerModifier);
            // Emit the header row's layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, headerLocalMap);
            // Combined helper that sets the header node's key hash and applies the reuse callback,
            // just as the column's two separate calls do.
            NodeUpdater.setKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashCallback);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            String title = StringResources.stringResource(R.string.log_screen_title, composer);
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge;
            TextComposables.text(title, null, ((ColorPalette) composer.consume(colorLocal)).primary, 0L, FontWeightSpec.HEADING, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 130874);
            // The menu toggle captures only menuExpanded, so it is created once and stays the same
            // across recompositions.
            Object toggleMenu = composer.rememberedValue();
            if (toggleMenu == empty) {
                toggleMenu = new StateLambda(menuExpanded, 9);
                composer.updateRememberedValue(toggleMenu);
            }
            Function0 onMenuClick = (Function0) toggleMenu;
            // The button's content lambda receives the menu flag, the view model, the context and
            // the chooser title, so the menu can act on them.
            ButtonComposables.IconButton(1572870, Lambdas.composableLambda(-317321720, new LogMenuContent(menuExpanded, viewModel2, context, logExportChooserTitle), composer), onMenuClick, composer, null, null, null, false);
            // Closes the header row node; the following lazy lists are children of the outer
            // column.
            composer.end(true);
            UiModifier filterModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // Row items get 16 dp of content padding and 8 dp spacing between them.
            ContentPadding filterPadding = CoroutineBridge.paddingValues(2, 16.0f);
            SpacedArrangement filterSpacing = new SpacedArrangement(8.0f, new Preconditions(3));
            // The row content is rebuilt whenever uiState or the view model changes, so its items
            // reflect the latest state.
            boolean filtersChanged = composer.changed(uiState) | composer.changedInstance(viewModel2);
            Object filterContent = composer.rememberedValue();
            if (filtersChanged || filterContent == empty) {
                filterContent = new PairLambda(18, viewModel2, uiState);
                composer.updateRememberedValue(filterContent);
            }
            LazyLists.LazyRow(filterModifier, null, filterPadding, filterSpacing, null, null, false, null, (SuspendAction) filterContent, composer, 24966);
            // The list content is rebuilt when uiState or the export action changes, since each
            // item needs both.
            boolean entriesChanged = composer.changed(uiState) | composer.changed(onExport);
            Object entryContent = composer.rememberedValue();
            if (entriesChanged || entryContent == empty) {
                entryContent = new PairLambda(19, uiState, onExport);
                composer.updateRememberedValue(entryContent);
            }
            // The entry list is given fillMaxSize, so it takes the space left under the header and
            // the row.
            LazyLists.LazyColumn(fillMaxSize, null, null, null, null, null, false, null, (SuspendAction) entryContent, composer, 6);
            composer.end(true);
        } else {
            // On the skip path the previously passed view model is kept, so the restart lambda
            // below reruns with the same instance.
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SingleRestartLambda(i, 9, viewModel2);
        }
    }

    /**
     * Wraps an ACTION_SEND intent carrying the text, MIME type and subject in a chooser titled
     * chooserTitle, and starts it from the given context.
     */
    public static final void shareText(Context context, String text, String mimeType, String subject, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
