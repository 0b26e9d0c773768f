/*
 * Builds a Compose dashboard screen and the smaller cards it is made of. DashboardScreen gets a
 * PhantomServiceViewModel from the nearest ViewModelStoreOwner, unless a skipped defaults pass
 * keeps the one passed in. It turns the view model's uiState, alert and notice flows into state
 * and remembers local flags for notification denial, battery optimisation and the battery dialog.
 * It then emits one vertically scrolling column of sections fed from uiState. Each composable
 * opens a restart group and builds a dirty mask from its arguments to decide between redrawing and
 * skipping, then installs a restart block holding those arguments. Values that must outlive a
 * recomposition are kept with rememberedValue/updateRememberedValue and rebuilt only when an input
 * they capture changes.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenvivo.data.model.SyntheticPersona;
import com.zenvivo.full.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only static composables and the shared chart palette; nothing here keeps per-instance
 * state.
 */
public abstract class DashboardKt {

    // Slice colours for the category chart and its legend, used in order and repeated when exhausted.
    public static final List chartColors;

    static {
        // Nine colours: CategoryPieChart yields at most nine slices (eight top categories plus one
        // merged slice), so each slice of that chart gets its own colour.
        ColorValue[] colors = new ColorValue[9];
        // packColor turns each 32-bit literal into the long colour form that ColorValue wraps; the
        // local variable names are only labels.
        long green = GraphicsHelpers.packColor(4278255496L);
        colors[0] = new ColorValue(green);
        long cyan = GraphicsHelpers.packColor(4278248959L);
        colors[1] = new ColorValue(cyan);
        long orange = GraphicsHelpers.packColor(4294929205L);
        colors[2] = new ColorValue(orange);
        long purple = GraphicsHelpers.packColor(4289331455L);
        colors[3] = new ColorValue(purple);
        long yellow = GraphicsHelpers.packColor(4294956800L);
        colors[4] = new ColorValue(yellow);
        long pink = GraphicsHelpers.packColor(4294928820L);
        colors[5] = new ColorValue(pink);
        long lime = GraphicsHelpers.packColor(4286381056L);
        colors[6] = new ColorValue(lime);
        long skyBlue = GraphicsHelpers.packColor(4278239231L);
        colors[7] = new ColorValue(skyBlue);
        long grey = GraphicsHelpers.packColor(4286611584L);
        colors[8] = new ColorValue(grey);
        // listOf keeps array order, and that order decides which colour each slice position
        // receives.
        chartColors = CollectionsKt.listOf(colors);
    }

    /**
     * Confirm/dismiss dialog with the action-dialog title and text. onDismiss is both the dialog's
     * dismiss request and the source of its second button. DashboardScreen uses it for the battery
     * dialog.
     */
    public static final void ActionCard(NoArgCallback onConfirm, NoArgCallback onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-842846374);
        // Only onConfirm is compared here: 4 marks its slot changed, 2 unchanged. The onDismiss
        // slot (32/16) must come from the caller in changed.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2);
        // 0x13 keeps bit 0 plus the low bit of each of the two slots. Example: DashboardScreen
        // passes 48, so with onConfirm unchanged dirty is 50, 50 & 0x13 is 18, and the second
        // argument is false, which allows a skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Argument order is: the dismiss callback, the confirm button lambda, an empty slot,
            // the dismiss button lambda, then the fixed title and text lambdas.
            Dialogs.alertDialog(onDismiss,
                    Lambdas.rememberComposableLambda(2100986386, new DialogButtonContent(3, onConfirm), composer), null,
                    Lambdas.rememberComposableLambda(50577488, new DialogButtonContent(4, onDismiss), composer),
                    DialogLambdas.actionDialogTitle, DialogLambdas.actionDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                    1772598);
        } else {
            // Nothing relevant changed, so the dialog from the previous composition is left as it
            // was.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that could invalidate
        // it; only a non-null scope needs a block.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps both callbacks and the original changed value so this dialog can be
            // re-run on its own. ActionCard passes 1 as the last number and AlertCard passes 2.
            scope.block = new DialogRestart(onConfirm, onDismiss, changed, 1);
        }
    }

    /**
     * Same dialog shape as ActionCard but with the alert title and text. Here both callbacks feed
     * the dirty mask, so the caller can pass 0.
     */
    public static final void AlertCard(NoArgCallback onConfirm, NoArgCallback onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-884485542);
        // onDismiss takes the second slot: 32 if its instance changed, 16 if not.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves onDismiss's 32/16 bits down to 4/2, the slot of alertDialog's
            // first argument, which is onDismiss. The constant ORed in supplies the bits for the
            // other arguments.
            Dialogs.alertDialog(onDismiss,
                    Lambdas.rememberComposableLambda(-623150830, new DialogButtonContent(5, onConfirm), composer), null,
                    Lambdas.rememberComposableLambda(1540465744, new DialogButtonContent(6, onDismiss), composer),
                    DialogLambdas.alertDialogTitle, DialogLambdas.alertDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 3 & 0xe | 0x1b0c30);
        } else {
            // Skip path: the previous dialog stays.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the same pair of callbacks so a later invalidation
            // re-enters with identical inputs.
            scope.block = new DialogRestart(onConfirm, onDismiss, changed, 2);
        }
    }

    /**
     * A top-aligned row holding a bullet glyph in the primary colour and then the text in
     * onSurface, both in bodySmall, 8 apart.
     */
    public static final void BulletLine(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-806975435);
        // text is compared by equality, not by instance, so an equal new string counts as
        // unchanged.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // With one parameter, (dirty & 3) == 2 means text was unchanged and bit 0 is clear, which
        // is the only case that lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0F, new Preconditions(3)), Alignments.TOP,
                    composer, 6);
            // The compound key hash identifies this position in the composition and is stored on
            // the node through SET_KEY_HASH.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            UiModifier materialized = LayoutHelpers.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // startReusableNode opens the row's layout node. On first insertion a node is created
            // from CONSTRUCTOR; on later passes the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node gets its measure policy, locals, key hash, reuse callback and modifier in
            // that order, the same sequence every layout in this class follows.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            CompositionLocalKey typeScaleLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            // The bullet and the text read the same typography local but look it up separately,
            // each taking bodySmall.
            TextStyleSpec bulletStyle = ((TypeScale) composer.consume(typeScaleLocal)).bodySmall;
            CompositionLocalKey paletteLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            TextComposables.text("\u2022", null, ((ColorPalette) composer.consume(paletteLocal)).primary, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, bulletStyle, composer, 6, 0, 131066);
            TextStyleSpec textStyle = ((TypeScale) composer.consume(typeScaleLocal)).bodySmall;
            // dirty & 0xe forwards the text parameter's change bits as the first-argument bits of
            // text, so unchanged text can be skipped inside it.
            TextComposables.text(text, null, ((ColorPalette) composer.consume(paletteLocal)).onSurface, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 131066);
            // end(true) closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures text and changed to redraw this bullet alone.
            scope.block = new StringRestartLambda(text, changed, 3);
        }
    }

    /**
     * Turns a category-to-weight map into cached slices and a cached total, then shows them in a
     * surfaceVariant card whose body is CategoryChartContent.
     */
    public static final void CategoryPieChart(Map categoryWeights, UiComposer composer, int changed) {
        composer.startRestartGroup(2117597252);
        int dirty = (composer.changedInstance(categoryWeights) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Slices are rebuilt only when the map differs by equality or nothing has been
            // remembered in this slot yet.
            boolean weightsChanged = composer.changed(categoryWeights);
            Object slicesValue = composer.rememberedValue();
            // total is only accumulated in the second cached block below; it starts at 0.0 so an
            // empty slice list sums to 0.
            double total = 0.0;
            EmptySlot empty = UiComposer.EMPTY;
            if (weightsChanged || slicesValue == empty) {
                // A zero or negative sum gives no slices. For example, a non-empty map whose
                // weights are all 0 yields an empty list and a total of 0.
                if (CollectionsKt.sumOfFloat((Iterable) categoryWeights.values()) <= 0.0F) {
                    slicesValue = CollectionsKt.emptyList();
                } else {
                    // The eight largest categories get their own slice; the rest are merged into one "other" slice.
                    List sorted = CollectionsKt.sortedWith((Iterable) categoryWeights.entrySet(), new EntryComparator(7));
                    // EntryComparator(7) fixes the order, and take(8) keeps its first eight
                    // entries. With fewer than eight categories, all of them are kept.
                    Iterable top = CollectionsKt.take(sorted, 8);
                    // collectionSizeOrDefault presizes the list to top's size, or to 10 when that
                    // size cannot be read.
                    ArrayList topSlices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) top) {
                        AdCategory category = (AdCategory) entry.getKey();
                        // Values are read through Number, so any numeric map value becomes a Float
                        // weight in the ValuePair.
                        Float weight = ((Number) entry.getValue()).floatValue();
                        topSlices.add(new ValuePair(category, weight));
                    }
                    // Example: twelve categories leave four here. Their weights are summed in
                    // double, then narrowed to one float.
                    Iterator rest = CollectionsKt.drop(sorted, 8).iterator();
                    double otherSum = 0.0;
                    while (rest.hasNext()) {
                        otherSum += (double) ((Number) ((Map.Entry) rest.next()).getValue()).floatValue();
                    }
                    float other = (float) otherSum;
                    // The merged slice, keyed by null, is added only when the leftover sum is
                    // positive. With eight or fewer categories, the slices are just topSlices.
                    if (other > 0.0F) {
                        Float otherWeight = other;
                        // plus returns a new list with the extra pair at the end; topSlices itself
                        // is not changed.
                        slicesValue = CollectionsKt.plus(topSlices, new ValuePair(null, otherWeight));
                    } else {
                        slicesValue = topSlices;
                    }
                }
                // Stored in the slot read above, so the next pass reuses this list unless the map
                // changes.
                composer.updateRememberedValue(slicesValue);
            }
            // Later reads assume a List of ValuePair<AdCategory or null, Float>.
            List slices = (List) slicesValue;
            // The total has its own cache. It is recomputed when the slice list changed by
            // equality or on the first composition.
            boolean slicesChanged = composer.changed(slices);
            Object totalValue = composer.rememberedValue();
            if (slicesChanged || totalValue == empty) {
                Iterator iterator = slices.iterator();
                while (iterator.hasNext()) {
                    // Example: slices with weights 3, 1 and 0.5 give a total of 4.5. Each slice's
                    // share is its weight divided by that sum.
                    total += (double) ((Number) ((ValuePair) iterator.next()).second).floatValue();
                }
                totalValue = (float) total;
                composer.updateRememberedValue(totalValue);
            }
            // totalWeight includes the merged slice, so the shares of all slices together cover
            // the whole chart.
            float totalWeight = ((Number) totalValue).floatValue();
            // The card body is a remembered lambda built from the total and the slices, so the
            // content is rebuilt when those values are.
            FoundationHelpers.card(null, null,
                    CoroutineBridge.cardColors(((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant,
                            composer),
                    null, Lambdas.rememberComposableLambda(1839632950, new CategoryChartContent(totalWeight, slices),
                            composer),
                    composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds categoryWeights and changed; the number 0 is passed
            // alongside them.
            scope.block = new SingleRestartLambda(changed, 0, categoryWeights);
        }
    }

    /**
     * One row per slice: a colour swatch and "label percent" text, stacked 4 apart. Entries are
     * expected to be ValuePair<AdCategory or null, Float> as built by CategoryPieChart.
     */
    public static final void ChartLegend(List entries, float total, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-395320908);
        // entries is compared by instance, while total and modifier are compared by equality.
        // Their slots are 4/2, 32/16 and 256/128.
        int dirty = changed | (composer.changedInstance(entries) ? 4 : 2) | (composer.changed(total) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot, and 146 is 2 + 16 + 128, meaning all
        // three inputs read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, new Preconditions(3)),
                    Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            // The caller's modifier goes on the column node; the rows inside use an empty
            // modifier.
            UiModifier materialized = LayoutHelpers.materialize(composer, modifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The label for the merged slice is resolved once before the loop and used for every
            // entry with a null category.
            String otherLabel = StringResources.stringResource(R.string.dashboard_category_other, composer);
            // This group wraps the whole loop of rows and is closed by the first end(false) after
            // the loop.
            composer.startReplaceGroup(-844146663);
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                String label = null;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE;
                // throwIndexOverflow then throws ArithmeticException.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ValuePair entry = (ValuePair) item;
                AdCategory category = (AdCategory) entry.first;
                float value = ((Number) entry.second).floatValue();
                // Named and null categories use different group keys, and only the named branch
                // reads a string resource, so each branch's slot layout stays the same from one
                // pass to the next.
                if (category == null) {
                    composer.startReplaceGroup(742892623);
                } else {
                    composer.startReplaceGroup(742892624);
                    label = StringResources.stringResource(CategoryLabels.categoryLabel(category), composer);
                }
                composer.end(false);
                // A null label means the merged slice, which shows the shared other text.
                if (label == null) {
                    label = otherLabel;
                }
                // The percent is truncated to an int, so value 1 of total 3 shows 33, and the rows
                // need not add up to 100. A total of 0 or less shows 0 instead of dividing by it.
                int percent = total > 0.0F ? (int) (value / total * 100.0F) : 0;
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                // Each entry is its own row: a swatch and a text, vertically centred and 6 apart.
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(6.0F, new Preconditions(3)),
                        centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentLocals();
                UiModifier rowModifier = LayoutHelpers.materialize(composer, EmptyModifier.INSTANCE);
                NodeFactory rowConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowLocalMap);
                Integer boxedRowKeyHash = rowKeyHash;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedRowKeyHash);
                NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                // The swatch is an 8-by-8 box clipped to corners rounded by 2.
                UiModifier swatch = FoundationHelpers.clip(SizeModifiers.size(8.0F), Shapes.rounded(2.0F));
                List colors = DashboardKt.chartColors;
                // The colour follows the entry's position, modulo nine. For example, index 9 wraps
                // to colours.get(0), which matches the order used for the slices.
                Spacers.spacer(BackgroundModifiers.background(swatch, ((ColorValue) colors.get(index % colors.size())).value,
                        Shapes.RECTANGLE), composer, 0);
                // The legend string is formatted with two arguments: the label and the integer
                // percent.
                String entryText = StringResources.formattedString(R.string.dashboard_chart_legend_entry,
                        new Object[]{label, percent}, composer);
                TextStyleSpec entryStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                // The entry text uses labelSmall in onSurfaceVariant with the heading weight.
                TextComposables.text(entryText, null,
                        ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null,
                        FontWeightSpec.HEADING, 0L, null, 0L, 0, false, 1, 0, entryStyle, composer, 0, 24576, 114554);
                // Closes this entry's row node before the next entry opens its own.
                composer.end(true);
                // nextIndex was taken before the body ran, so index follows the iterator position
                // even though the loop counts by hand.
                index = nextIndex;
            }
            // The first end closes the loop's group and the second closes the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds entries, total and modifier so the legend can be redrawn on
            // its own.
            scope.block = new LegendRestart(entries, total, modifier, changed);
        }
    }

    public static final void DashboardScreen(PhantomServiceViewModel viewModelParam, UiComposer composer, int changed) {
        composer.startRestartGroup(-1729928752);
        // The view model slot is set to 2 unconditionally. The skip test therefore depends only on
        // bit 0 of changed: with changed = 0, dirty & 3 is 2 and the second argument is false.
        int dirty = changed | 2;
        PhantomServiceViewModel viewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The defaults section resolves the default view model. It sits between startDefaults
            // and endDefaults so it can be skipped as a unit.
            composer.startDefaults();
            // When the caller set bit 0 and the defaults are still valid, the defaults group is
            // skipped and the passed-in view model is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = viewModelParam;
            } else {
                // Otherwise the view model comes from the nearest ViewModelStoreOwner provided
                // through composition locals.
                ViewModelStoreOwner owner = LocalViewModelStoreOwners.current(composer);
                if (owner == null) {
                    // Without an owner no view model can be obtained, so illegalState is raised
                    // and the return follows it.
                    Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is built for this owner by HiltViewModels.
                ViewModelProvider.Factory factory = HiltViewModels.createFactory(owner, composer);
                // An owner that supplies default creation extras passes them on; any other owner
                // gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The view model is looked up or created for the PhantomServiceViewModel class,
                // scoped to owner and built with factory and extras.
                viewModel = (PhantomServiceViewModel) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(PhantomServiceViewModel.class), owner,
                        factory, extras, composer);
            }
            composer.endDefaults();
            // All three flows are collected as state. Each getValue call below reads the latest
            // value, so an emission recomposes the parts that read it.
            StateValue uiState = SnapshotStates.collectAsState(viewModel.uiState, composer);
            StateValue alertVisible = SnapshotStates.collectAsState(viewModel.showAlert, composer);
            StateValue noticeVisible = SnapshotStates.collectAsState(viewModel.showFullVersionNotice, composer);
            // The context is needed for PowerManager, for the package name and for the launch
            // callbacks built below.
            Context context = (Context) composer.consume(Locals.LocalContext);
            Object notificationDeniedValue = composer.rememberedValue();
            EmptySlot empty = UiComposer.EMPTY;
            // notificationDenied starts false, is created once for this slot and is handed to the
            // notification-permission result callback.
            if (notificationDeniedValue == empty) {
                notificationDeniedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(notificationDeniedValue);
            }
            MutableStateValue notificationDenied = (MutableStateValue) notificationDeniedValue;
            // PowerManager is fetched once and kept. getSystemService may return null, which the
            // next block allows for.
            Object powerManagerValue = composer.rememberedValue();
            if (powerManagerValue == empty) {
                powerManagerValue = context.getSystemService(PowerManager.class);
                composer.updateRememberedValue(powerManagerValue);
            }
            PowerManager powerManager = (PowerManager) powerManagerValue;
            Object batteryOptimizedValue = composer.rememberedValue();
            if (batteryOptimizedValue == empty) {
                // True means battery optimisation still applies to this package. A null
                // PowerManager yields false, so the battery banner never appears in that case.
                batteryOptimizedValue = SnapshotStates.mutableStateOf(
                        powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
                composer.updateRememberedValue(batteryOptimizedValue);
            }
            MutableStateValue batteryOptimized = (MutableStateValue) batteryOptimizedValue;
            Object batteryDialogValue = composer.rememberedValue();
            // The battery dialog starts hidden. Its flag is shared by the banner action, the
            // dialog's buttons and the confirm launcher.
            if (batteryDialogValue == empty) {
                batteryDialogValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(batteryDialogValue);
            }
            MutableStateValue batteryDialogVisible = (MutableStateValue) batteryDialogValue;
            // The notification result callback captures the view model, the PowerManager, the
            // context and two remembered flags. It is rebuilt when any of the first three
            // instances changes.
            ResultContract notificationContract = new ResultContract(1);
            boolean notificationInvalid = composer.changedInstance(viewModel) | composer.changedInstance(powerManager)
                    | composer.changedInstance(context);
            Object notificationResult = composer.rememberedValue();
            if (notificationInvalid || notificationResult == empty) {
                notificationResult = new NotificationPermissionResult(viewModel, powerManager, context, notificationDenied,
                        batteryDialogVisible);
                composer.updateRememberedValue(notificationResult);
            }
            // rememberLauncher registers the contract with this composition and returns the
            // launcher that the toggle callback below captures.
            ResultLauncher notificationLauncher = ComposeExtras.rememberLauncher(notificationContract,
                    (ArgCallback) notificationResult, composer);
            // The battery result callback captures the PowerManager, the context and the
            // batteryOptimized state, and is rebuilt when either instance changes.
            ResultContract batteryContract = new ResultContract(2);
            boolean batteryInvalid = composer.changedInstance(powerManager) | composer.changedInstance(context);
            Object batteryResult = composer.rememberedValue();
            if (batteryInvalid || batteryResult == empty) {
                batteryResult = new DashboardCallback(powerManager, context, batteryOptimized);
                composer.updateRememberedValue(batteryResult);
            }
            // batteryLauncher is used only by the battery dialog's confirm action.
            ResultLauncher batteryLauncher = ComposeExtras.rememberLauncher(batteryContract, (ArgCallback) batteryResult,
                    composer);
            // Each branch opens a group with its own key, even when empty, so showing or hiding
            // the alert does not disturb the remembered slots that follow.
            if ((Boolean) alertVisible.getValue()) {
                composer.startReplaceGroup(-993123523);
                // Confirm and dismiss are ViewModelAction objects with codes 1 and 2. Each is
                // rebuilt only when the view model instance changes.
                boolean confirmInvalid = composer.changedInstance(viewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(confirmValue);
                }
                NoArgCallback onConfirm = (NoArgCallback) confirmValue;
                boolean dismissInvalid = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new ViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                // AlertCard gets 0 because it compares both callbacks itself.
                AlertCard(onConfirm, (NoArgCallback) dismissValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-992980334);
                composer.end(false);
            }
            if ((Boolean) batteryDialogVisible.getValue()) {
                composer.startReplaceGroup(-992922333);
                // Confirm captures the context, the dialog flag and batteryLauncher. It is rebuilt
                // when the context or the launcher instance changes.
                boolean confirmInvalid = composer.changedInstance(context) | composer.changedInstance(batteryLauncher);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new LaunchAction(context, batteryDialogVisible, batteryLauncher, 4);
                    composer.updateRememberedValue(confirmValue);
                }
                NoArgCallback onConfirm = (NoArgCallback) confirmValue;
                // Dismiss is created once, because it captures only the remembered dialog flag,
                // which stays the same object.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateToggle(batteryDialogVisible, 3);
                    composer.updateRememberedValue(dismissValue);
                }
                // 48 fills ActionCard's onDismiss slot with 32|16, since ActionCard compares only
                // onConfirm.
                ActionCard(onConfirm, (NoArgCallback) dismissValue, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-992108366);
                composer.end(false);
            }
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            CompositionLocalKey paletteLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            // The modifier wraps inner to outer: fill max size, then the background colour, then a
            // vertical scroll with a remembered scroll state, then padding of 16.
            UiModifier screenModifier = CoroutineBridge.padding(Scrolls.verticalScroll(
                    BackgroundModifiers.background(fillMaxSize, ((ColorPalette) composer.consume(paletteLocal)).background,
                            Shapes.RECTANGLE),
                    Scrolls.rememberScrollState(composer)), 16.0F);
            // The column's children are stacked 16 apart and start-aligned.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(16.0F, new Preconditions(3)),
                    Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            UiModifier materialized = LayoutHelpers.materialize(composer, screenModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String title = StringResources.stringResource(R.string.dashboard_title, composer);
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineLarge;
            TextFontStyle headline = TextFontStyle.HEADLINE;
            long titleColor = ((ColorPalette) composer.consume(paletteLocal)).primary;
            FontWeightSpec emphasis = FontWeightSpec.HEADING;
            // The title uses headlineLarge in the primary colour with the headline style and the
            // heading weight.
            TextComposables.text(title, null, titleColor, 0L, headline, emphasis, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 130874);
            // The notice gets its visibility flag and a dismiss reference, which is rebuilt when
            // the view model instance changes.
            boolean showNotice = (Boolean) noticeVisible.getValue();
            boolean noticeInvalid = composer.changedInstance(viewModel);
            Object dismissNoticeValue = composer.rememberedValue();
            if (noticeInvalid || dismissNoticeValue == empty) {
                // This is a bound reference to viewModel.dismissFullVersionNotice(); its
                // descriptor ()V means no arguments and a void result.
                BoundMethodReference dismissNotice = new BoundMethodReference(0, viewModel, PhantomServiceViewModel.class,
                        "dismissFullVersionNotice", "dismissFullVersionNotice()V", 0, 1);
                composer.updateRememberedValue(dismissNotice);
                dismissNoticeValue = dismissNotice;
            }
            // The notice is called on every pass, with the flag passed in rather than branched on
            // here.
            FullVersionNotice.notice(showNotice, (NoArgCallback) (FunctionRef) dismissNoticeValue, composer, 0);
            // The notification-denied banner appears only after that flag has been set true.
            if ((Boolean) notificationDenied.getValue()) {
                composer.startReplaceGroup(-37803384);
                String message = StringResources.stringResource(R.string.dashboard_warning_notification_denied, composer);
                String action = StringResources.stringResource(R.string.dashboard_warning_action_open_settings, composer);
                boolean actionInvalid = composer.changedInstance(context);
                Object actionValue = composer.rememberedValue();
                if (actionInvalid || actionValue == empty) {
                    // ContextAction with code 2 captures the context and serves as the
                    // open-settings action. It is rebuilt when the context changes.
                    actionValue = new ContextAction(context, 2);
                    composer.updateRememberedValue(actionValue);
                }
                // Passing 0 makes WarningBanner compare the onAction instance itself.
                WarningBanner(message, action, (NoArgCallback) actionValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-37280600);
                composer.end(false);
            }
            // The battery banner needs both the optimisation flag and an enabled service. A
            // disabled service hides it even when optimisation is on.
            if ((Boolean) batteryOptimized.getValue() && ((DashboardUiState) uiState.getValue()).enabled) {
                composer.startReplaceGroup(-37041745);
                String message = StringResources.stringResource(R.string.dashboard_warning_battery_optimized, composer);
                String action = StringResources.stringResource(R.string.dashboard_warning_action_allow, composer);
                Object actionValue = composer.rememberedValue();
                if (actionValue == empty) {
                    // The Allow action acts on batteryDialogVisible, the flag that shows the
                    // battery ActionCard above. It is created once.
                    actionValue = new StateToggle(batteryDialogVisible, 4);
                    composer.updateRememberedValue(actionValue);
                }
                // 384 is 256|128, which pre-fills WarningBanner's onAction slot, so its changed &
                // 0x180 test skips the instance check.
                WarningBanner(message, action, (NoArgCallback) actionValue, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-36771704);
                composer.end(false);
            }
            // The warnings card shows only when the warnings list is non-empty. It uses
            // errorContainer, and its body reads uiState through StateContent.
            if (!((DashboardUiState) uiState.getValue()).warnings.isEmpty()) {
                composer.startReplaceGroup(-36656229);
                FoundationHelpers.card(null, null,
                        CoroutineBridge.cardColors(((ColorPalette) composer.consume(paletteLocal)).errorContainer, composer),
                        null, Lambdas.rememberComposableLambda(1666452725, new StateContent(3, uiState), composer),
                        composer, 196608, 27);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-36059448);
                composer.end(false);
            }
            boolean enabled = ((DashboardUiState) uiState.getValue()).enabled;
            ServiceState serviceState = ((DashboardUiState) uiState.getValue()).serviceState;
            // The toggle callback captures the context, the notification launcher and the view
            // model, and is rebuilt when any of those instances changes.
            boolean toggleInvalid = composer.changedInstance(context) | composer.changedInstance(notificationLauncher)
                    | composer.changedInstance(viewModel);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                toggleValue = new DashboardCallback(context, notificationLauncher, viewModel, 5);
                composer.updateRememberedValue(toggleValue);
            }
            ArgCallback onToggle = (ArgCallback) toggleValue;
            boolean restartInvalid = composer.changedInstance(viewModel);
            Object restartValue = composer.rememberedValue();
            if (restartInvalid || restartValue == empty) {
                // ViewModelAction with code 0 is the restart action given to StatusCard.
                restartValue = new ViewModelAction(viewModel, 0);
                composer.updateRememberedValue(restartValue);
            }
            // canStart is true only when uiState.error is null.
            StatusCard(enabled, serviceState, onToggle, (NoArgCallback) restartValue,
                    ((DashboardUiState) uiState.getValue()).error == null, composer, 0);
            TodayAndWeekCounts(((DashboardUiState) uiState.getValue()).actionsToday,
                    ((DashboardUiState) uiState.getValue()).actionsThisWeek, composer, 0);
            // An empty weights map leaves the chart out entirely. A non-empty map with all-zero
            // weights still reaches CategoryPieChart and gets an empty slice list.
            if (!((DashboardUiState) uiState.getValue()).categoryWeights.isEmpty()) {
                composer.startReplaceGroup(-34617390);
                CategoryPieChart(((DashboardUiState) uiState.getValue()).categoryWeights, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-34534744);
                composer.end(false);
            }
            SyntheticPersona persona = ((DashboardUiState) uiState.getValue()).persona;
            // Without a persona, only an empty group is emitted, which keeps the slot structure
            // the same as in the other branch.
            if (persona == null) {
                composer.startReplaceGroup(-34255497);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-34255496);
                composer.startReplaceGroup(-2079312539);
                // Only the first three interests are labelled; any further ones are dropped before
                // the labels are joined.
                Iterable interests = CollectionsKt.take((Iterable) persona.getInterests(), 3);
                ArrayList interestLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interests, 10));
                for (AdCategory interest : (Iterable<AdCategory>) interests) {
                    interestLabels.add(StringResources.stringResource(CategoryLabels.categoryLabel(interest), composer));
                }
                composer.end(false);
                String name = persona.getName();
                // Age range and profession hold enum names; the raw value is shown when it does not parse.
                String ageRange = persona.getAgeRange();
                Object ageResult;
                try {
                    // valueOf throws for an unknown name and for null. Catching Throwable turns
                    // either case into a ResultFailure.
                    ageResult = AgeRange.valueOf(ageRange);
                } catch (Throwable e) {
                    ageResult = new ResultFailure(e);
                }
                boolean ageFailed = ageResult instanceof ResultFailure;
                String professionLabel = null;
                // A failure becomes null, so no age label resource is looked up.
                AgeRange ageGroup = (AgeRange) (ageFailed ? null : ageResult);
                Number ageLabelRes;
                if (ageGroup != null) {
                    ageLabelRes = PersonaLabels.ageGroupLabel(ageGroup);
                } else {
                    ageLabelRes = null;
                }
                String ageLabel;
                // The absent and present label cases use different group keys because only one of
                // them reads a string resource.
                if (ageLabelRes == null) {
                    composer.startReplaceGroup(1375050501);
                    composer.end(false);
                    ageLabel = null;
                } else {
                    composer.startReplaceGroup(1375050502);
                    ageLabel = StringResources.stringResource(ageLabelRes.intValue(), composer);
                    composer.end(false);
                }
                // Example: an ageRange that matches no AgeRange constant is shown as its raw
                // string.
                String ageText = ageLabel == null ? persona.getAgeRange() : ageLabel;
                String profession = persona.getProfession();
                Object professionResult;
                try {
                    // Profession follows the same parse-or-fall-back path as the age range, but
                    // with Occupation.
                    professionResult = Occupation.valueOf(profession);
                } catch (Throwable e) {
                    professionResult = new ResultFailure(e);
                }
                // When the profession fails to parse, occupation is null and the raw profession
                // string is shown instead.
                Occupation occupation = (Occupation) (professionResult instanceof ResultFailure ? null : professionResult);
                Number professionLabelRes;
                if (occupation != null) {
                    professionLabelRes = PersonaLabels.occupationLabel(occupation);
                } else {
                    professionLabelRes = null;
                }
                if (professionLabelRes == null) {
                    composer.startReplaceGroup(1375189381);
                } else {
                    composer.startReplaceGroup(1375189382);
                    professionLabel = StringResources.stringResource(professionLabelRes.intValue(), composer);
                }
                composer.end(false);
                // joinToString uses ", " with no prefix or suffix and a limit of -1 (no limit), so
                // three labels A, B and C become "A, B, C".
                PersonaSummary(name, ageText, professionLabel == null ? persona.getProfession() : professionLabel,
                        CollectionsKt.joinToString(interestLabels, ", ", "", "", -1, "...", null), composer, 0);
                composer.end(false);
            }
            // The score bar and the main drift card are emitted on every pass, whatever the other
            // sections show.
            ScoreBar(((DashboardUiState) uiState.getValue()).score, composer, 0);
            // The last argument 12 is 4|8, marking title and help as omitted, so DriftCard uses
            // its default drift strings.
            DriftCard(((DashboardUiState) uiState.getValue()).driftLevel, ((DashboardUiState) uiState.getValue()).driftScore,
                    null, null, composer, 0, 12);
            // The second drift card uses the control drift values with explicit title and help,
            // and 0 defaults, so both strings are taken as given.
            if (((DashboardUiState) uiState.getValue()).showControlDivergence) {
                composer.startReplaceGroup(-33304447);
                DriftCard(((DashboardUiState) uiState.getValue()).controlDriftLevel,
                        ((DashboardUiState) uiState.getValue()).controlDriftScore,
                        StringResources.stringResource(R.string.dashboard_control_divergence_title, composer),
                        StringResources.stringResource(R.string.dashboard_control_divergence_help, composer), composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-32990200);
                composer.end(false);
            }
            // Closes the column node that holds every section of the screen.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On the skip path nothing is resolved, so the restart block keeps the passed-in view
            // model.
            viewModel = viewModelParam;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds changed and the view model resolved in this pass, so a later
            // re-run reuses the same instance.
            scope.block = new SingleRestartLambda(changed, 4, viewModel);
        }
    }

    /**
     * Draws the given slices in a canvas of size 140 through a remembered PieChartDrawer built
     * from the slices and the total.
     */
    public static final void PieChart(List slices, float total, UiComposer composer, int changed) {
        composer.startRestartGroup(-61894314);
        int dirty = (composer.changedInstance(slices) ? 4 : 2) | changed | (composer.changed(total) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier modifier = SizeModifiers.size(140.0F);
            // The test is true only when total's slot has 32 set and 16 and 64 clear. A caller
            // that pre-fills the slot with other bits therefore counts as unchanged here.
            boolean totalChanged = (dirty & 0x70) == 32;
            // slices are compared again by instance. The drawer is rebuilt when either input
            // changed or nothing is cached yet.
            boolean invalid = composer.changedInstance(slices) | totalChanged;
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == UiComposer.EMPTY) {
                drawer = new PieChartDrawer(total, slices);
                composer.updateRememberedValue(drawer);
            }
            // canvas receives the drawer as its draw callback.
            GraphicsHelpers.canvas(modifier, (ArgCallback) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the slices and the total so the chart can be redrawn by
            // itself.
            scope.block = new PieChartRestart(slices, total, changed);
        }
    }

    /**
     * Bits 4 and 8 of defaults mark title and help as omitted, in which case the resources
     * dashboard_drift_title and dashboard_drift_help are used.
     */
    public static final void DriftCard(DriftLevel level, Double score, String title, String help, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-190225886);
        // level is compared by ordinal and score by equality. An omitted title or help is not
        // compared, so its slot stays 128 or 1024.
        int dirty = changed | (composer.changed(level.ordinal()) ? 4 : 2) | (composer.changed(score) ? 32 : 16)
                | ((defaults & 4) == 0 && composer.changed(title) ? 256 : 128)
                | ((defaults & 8) == 0 && composer.changed(help) ? 2048 : 1024);
        String resolvedTitle;
        String resolvedHelp;
        // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 means all four slots read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // When the defaults were already resolved on an earlier pass, the title and help
            // passed in are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedTitle = title;
                resolvedHelp = help;
            } else {
                if ((defaults & 4) != 0) {
                    resolvedTitle = StringResources.stringResource(R.string.dashboard_drift_title, composer);
                } else {
                    resolvedTitle = title;
                }
                if ((defaults & 8) != 0) {
                    resolvedHelp = StringResources.stringResource(R.string.dashboard_drift_help, composer);
                } else {
                    resolvedHelp = help;
                }
            }
            composer.endDefaults();
            // The card body is built from the resolved title and help, the level and the score.
            FoundationHelpers.card(null, null,
                    CoroutineBridge.cardColors(((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant,
                            composer),
                    null, Lambdas.rememberComposableLambda(879333140,
                            new TextCardContent(resolvedTitle, resolvedHelp, level, score, 3), composer),
                    composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
            // On skip, the restart block gets the raw arguments and the same defaults mask, so the
            // defaults are resolved again if needed.
            resolvedTitle = title;
            resolvedHelp = help;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved strings go into the restart block along with the original defaults
            // mask.
            scope.block = new DriftCardRestart(level, score, resolvedTitle, resolvedHelp, changed, defaults);
        }
    }

    /**
     * Shows name, age, profession and interests in a surfaceVariant card. Each string is compared
     * by equality.
     */
    public static final void PersonaSummary(String name, String age, String profession, String interests, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1366864348);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(age) ? 32 : 16)
                | (composer.changed(profession) ? 256 : 128) | (composer.changed(interests) ? 2048 : 1024);
        // Same four-slot test as DriftCard: 1170 means nothing changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FoundationHelpers.card(null, null,
                    CoroutineBridge.cardColors(((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant,
                            composer),
                    null, Lambdas.rememberComposableLambda(-1058835634,
                            new TextCardContent(name, age, profession, interests, 2), composer),
                    composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds all four strings and changed; the number 1 is passed with
            // them.
            scope.block = new FourStringRestart(name, age, profession, interests, changed, 1);
        }
    }

    public static final void StatusCard(boolean enabled, ServiceState state, ArgCallback onToggle, NoArgCallback onRestart,
            boolean canStart, UiComposer composer, int changed) {
        composer.startRestartGroup(-2051112871);
        // state is compared by ordinal, the two callbacks by instance, and the booleans by value.
        // The slots are 4, 32, 256, 2048 and 16384.
        int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(state.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onRestart) ? 2048 : 1024)
                | (composer.changed(canStart) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the low bit of all five slots; 9362 means every input reads as
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Enabled but neither running nor stopped means the service is in a transitional or degraded state.
            boolean degraded;
            // Example: enabled with STOPPED is not degraded. A disabled service is never degraded,
            // whatever its state.
            if (enabled && state != ServiceState.ACTIVE && state != ServiceState.STOPPED) {
                degraded = true;
            } else {
                degraded = false;
            }
            long containerColor;
            // Colour precedence: degraded gives tertiaryContainer, otherwise enabled gives
            // primaryContainer, otherwise surfaceVariant. Each choice sits in its own keyed group.
            if (degraded) {
                composer.startReplaceGroup(270533226);
                containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).tertiaryContainer;
                composer.end(false);
            } else if (enabled) {
                composer.startReplaceGroup(270535497);
                containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(270537639);
                containerColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant;
                composer.end(false);
            }
            // The card body gets the state, canStart, both callbacks, enabled and the computed
            // degraded flag.
            FoundationHelpers.card(null, null, CoroutineBridge.cardColors(containerColor, composer), null,
                    Lambdas.rememberComposableLambda(-998490457,
                            new StatusCardContent(state, canStart, onRestart, enabled, onToggle, degraded), composer),
                    composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds all five inputs, so the status card can be redrawn on its
            // own.
            scope.block = new StatusCardRestart(enabled, state, onToggle, onRestart, canStart, changed);
        }
    }

    /**
     * A clickable title row with an arrow that shows or hides the detail text below it. color is
     * optional and falls back to onSurfaceVariant.
     */
    public static final void StatusRow(String title, String detail, long color, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1138795696);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(detail) ? 32 : 16);
        // Bit 4 of defaults means color was omitted.
        int colorDefault = defaults & 4;
        int dirtyAll;
        if (colorDefault != 0) {
            // 0x180 fills the omitted colour's slot, so it reads as unchanged and does not force a
            // redraw.
            dirtyAll = dirty | 0x180;
        } else {
            dirtyAll = dirty | (composer.changed(color) ? 256 : 128);
        }
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (colorDefault != 0) {
                // An omitted colour becomes UNSPECIFIED, which later selects onSurfaceVariant for
                // the title.
                color = ColorValue.UNSPECIFIED;
            }
            Object expandedValue = composer.rememberedValue();
            EmptySlot empty = UiComposer.EMPTY;
            // Each row keeps its own expanded flag, which starts collapsed.
            if (expandedValue == empty) {
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableStateValue expanded = (MutableStateValue) expandedValue;
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = LayoutHelpers.materialize(composer, base);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeCallback onReuse = NodeSetters.ON_REUSE;
            NodeUpdater.apply(composer, onReuse);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            // The toggle is created once because it captures only the remembered expanded state.
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new StateToggle(expanded, 5);
                composer.updateRememberedValue(toggleValue);
            }
            // Only the title row is clickable; the detail is a sibling below it in the column.
            UiModifier clickableRow = FoundationHelpers.clickable(base, false, null, (NoArgCallback) toggleValue, 15);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The title and arrow sit in a row, vertically centred and 6 apart, nested inside the
            // column opened above.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(6.0F, new Preconditions(3)), centerVertically,
                    composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentLocals();
            UiModifier rowModifier = LayoutHelpers.materialize(composer, clickableRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocalMap);
            // setKeyHash stores the row's key hash and runs the reuse callback, the same steps
            // done separately for the column.
            NodeUpdater.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onReuse);
            NodeUpdater.set(setModifier, composer, rowModifier);
            CompositionLocalKey typeScaleLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeScaleLocal)).labelMedium;
            long titleColor;
            // A specified colour is used for the title; UNSPECIFIED falls back to the palette's
            // onSurfaceVariant.
            if (!ColorValue.same(color, ColorValue.UNSPECIFIED)) {
                composer.startReplaceGroup(-1779968972);
                composer.end(false);
                titleColor = color;
            } else {
                composer.startReplaceGroup(-1779966982);
                titleColor = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
                composer.end(false);
            }
            // dirtyAll & 0xe forwards the title's change bits to text.
            int titleChanged = dirtyAll & 0xe;
            FontWeightSpec emphasis = FontWeightSpec.HEADING;
            TextComposables.text(title, null, titleColor, 0L, null, emphasis, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, titleChanged, 0, 130938);
            // An up triangle shows when the row is expanded and a down triangle when it is
            // collapsed.
            String arrow = ((Boolean) expanded.getValue()).booleanValue() ? "\u25b2" : "\u25bc";
            TextStyleSpec arrowStyle = ((TypeScale) composer.consume(typeScaleLocal)).labelSmall;
            // The arrow is the secondary colour at 70% alpha, in labelSmall.
            TextComposables.text(arrow, null,
                    ColorValue.withAlpha(0.7F, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondary), 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, arrowStyle, composer, 0, 0, 131066);
            // Closes the row so the detail can be placed below it in the column.
            composer.end(true);
            // animatedVisibility shows the detail only while expanded, using the enter and exit
            // transitions.
            ComposeExtras.animatedVisibility((Boolean) expanded.getValue(), null, Transitions.enter(), Transitions.exit(),
                    null, Lambdas.rememberComposableLambda(939752478, new TextContent(detail, 1), composer), composer,
                    1600518, 18);
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the raw color and the defaults mask, so an omitted colour is
            // resolved to UNSPECIFIED again.
            scope.block = new ExpandableRowRestart(title, detail, color, changed, defaults);
        }
    }

    /**
     * Shows a label and a value in a surfaceVariant card, which takes the caller's modifier.
     */
    public static final void CountTile(String label, String value, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1387062729);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves the modifier's 256/128 bits to 4/2, the slot of card's first
            // argument, which is the modifier.
            FoundationHelpers.card(modifier, null,
                    CoroutineBridge.cardColors(((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant,
                            composer),
                    null, Lambdas.rememberComposableLambda(440888745, new TileContent(1, value, label), composer),
                    composer, dirty >> 6 & 0xe | 0x30000, 26);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the label, the value and the modifier.
            scope.block = new CountTileRestart(label, value, modifier, changed);
        }
    }

    /**
     * A full-width row of two count tiles, 12 apart, labelled today and this week.
     */
    public static final void TodayAndWeekCounts(int today, int thisWeek, UiComposer composer, int changed) {
        composer.startRestartGroup(1000165344);
        int dirty = (composer.changed(today) ? 4 : 2) | changed | (composer.changed(thisWeek) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0F, new Preconditions(3)), Alignments.TOP,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocals();
            UiModifier materialized = LayoutHelpers.materialize(composer, modifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Both tiles have weight 1 with fill, so they share the row width evenly. The counts
            // are shown as their decimal strings.
            CountTile(StringResources.stringResource(R.string.dashboard_today, composer), String.valueOf(today),
                    new WeightModifier(1.0F, true), composer, 0);
            CountTile(StringResources.stringResource(R.string.dashboard_this_week, composer), String.valueOf(thisWeek),
                    new WeightModifier(1.0F, true), composer, 0);
            // Closes the row node that holds both tiles.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds both counts so this row can be redrawn on its own.
            scope.block = new CountsRestart(today, thisWeek, changed);
        }
    }

    /**
     * Shows the score in a surfaceVariant card whose body is ScoreContent.
     */
    public static final void ScoreBar(float score, UiComposer composer, int changed) {
        composer.startRestartGroup(-1217176204);
        // score is compared by value; the single-slot test below matches BulletLine's.
        int dirty = (composer.changed(score) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FoundationHelpers.card(null, null,
                    CoroutineBridge.cardColors(((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surfaceVariant,
                            composer),
                    null, Lambdas.rememberComposableLambda(2003778022, new ScoreContent(score), composer), composer,
                    196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds the score and changed.
            scope.block = new ScoreRestart(changed, score);
        }
    }

    /**
     * An errorContainer card with a message and an action; onAction runs when the action is used.
     */
    public static final void WarningBanner(String message, String action, NoArgCallback onAction, UiComposer composer,
            int changed) {
        composer.startRestartGroup(2019115256);
        // message and action are compared by equality in slots 4/2 and 32/16.
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changed(action) ? 32 : 16);
        // If the caller already filled onAction's bits (0x180), its instance is not compared here.
        // With 0 in those bits, the instance is compared.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // Same three-slot test as ChartLegend: 146 means all inputs are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The body is built from message, action and onAction, so a new callback instance
            // rebuilds the content lambda.
            FoundationHelpers.card(null, null,
                    CoroutineBridge.cardColors(((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).errorContainer,
                            composer),
                    null, Lambdas.rememberComposableLambda(-483226774, new BannerContent(message, action, onAction, 0),
                            composer),
                    composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds all three arguments and changed, so the banner can be
            // redrawn by itself.
            scope.block = new BannerRestart(message, action, onAction, changed, 6);
        }
    }
}
