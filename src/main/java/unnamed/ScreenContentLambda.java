/*
 * Implements one three-argument function whose body is chosen by caseIndex, so a single class
 * serves as many separate layout and content callbacks. Cases 0 to 2 are measure callbacks. They
 * cast their arguments to a layout scope, a measurable and incoming constraints, measure the child
 * once and return what buildResult gives back. Every other case takes a scope or item, a
 * UiComposer and an int of flags. It emits text, spacers, icons or a box through the composer when
 * shouldExecute allows it, otherwise calls skipToGroupEnd, and returns Unit. Passing the wrong
 * kinds of objects to a case fails with ClassCastException at the casts.
 */
package unnamed;

import com.zenvivo.full.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The only state is caseIndex, so two instances with the same index behave the same, and any index
 * outside 0 to 28 runs the default branch.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Read only by the switch in invoke; it is final, so an instance never changes branch.
     */
    public final int caseIndex;

    public ScreenContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Returns a measure result for cases 0 to 2 and Unit for all others. The third argument is
     * unboxed to int in the content cases, so a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Immutable empty map that cases 0 and 1 pass to buildResult; case 2 builds its own
        // Map.of() instead.
        Map emptyMap = Map.of();
        // Base modifier that the content cases extend with spacer sizes, padding and fill.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each case is a separate layout or composable lambda selected by caseIndex.
        switch (caseIndex) {
            // Measure callback that reserves room on the horizontal axis. It converts 10 dp to
            // pixels, doubles the amount and passes it to ConstraintMath.offset as the first
            // amount. It reports the child's width minus that doubled amount and keeps the height.
            // Example: if toPixels(10.0f) gives 25, doubled is 50, and a child measured 300 wide
            // yields a result 250 wide.
            case 0: {
                LayoutScope mMeasure = (LayoutScope) first;
                MeasurableItem mMeasureable = (MeasurableItem) second;
                ConstraintsBox mIncomingMeasureable = (ConstraintsBox) third;
                int evalDp2 = mMeasure.toPixels(10.0f);
                int doubled = evalDp2 + evalDp2;
                PlacedItem heightResult = mMeasureable.measureWith(ConstraintMath.offset(mIncomingMeasureable.value, doubled, 0));
                // PlaceChildAction receives the single 10 dp amount, not the doubled one, plus the
                // int 1 that case 1 replaces with 0.
                return mMeasure.buildResult(heightResult.width - doubled, heightResult.height, emptyMap, new PlaceChildAction(evalDp2, 1, heightResult));
            }
            // Case 0 mirrored onto the vertical axis. The doubled amount is passed to offset as
            // the second amount and taken from the measured height, and the width passes through.
            // Example: 10 dp as 30 pixels makes doubled 60, so a child 400 high reports a height
            // of 340.
            case 1: {
                LayoutScope widthModifier = (LayoutScope) first;
                MeasurableItem value3 = (MeasurableItem) second;
                ConstraintsBox name2 = (ConstraintsBox) third;
                int dpr3 = widthModifier.toPixels(10.0f);
                int doubled = dpr3 + dpr3;
                PlacedItem heightResult = value3.measureWith(ConstraintMath.offset(name2.value, 0, doubled));
                return widthModifier.buildResult(heightResult.width, heightResult.height - doubled, emptyMap, new PlaceChildAction(dpr3, 0, heightResult));
            }
            // Measures the child with the incoming constraints unchanged and reports exactly its
            // width and height. It uses the buildResult overload that takes a SimplePlacement
            // built from 3, ahead of a PlaceSingleBlock that wraps the measured child with 0.
            case 2: {
                LayoutScope width = (LayoutScope) first;
                PlacedItem height = ((MeasurableItem) second).measureWith(((ConstraintsBox) third).value);
                int measuredWidth = height.width;
                int measuredHeight = height.height;
                SimplePlacement rulersAction = new SimplePlacement(3);
                PlaceSingleBlock placeBlock = new PlaceSingleBlock(height, 0);
                return width.buildResult(measuredWidth, measuredHeight, Map.of(), rulersAction, placeBlock);
            }
            // Header block: a fixed title string, a fixed version string, an 8 dp spacer and a
            // description read from string resources, emitted in that order.
            case 3: {
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                // This check runs before shouldExecute, so a null scope throws even on a pass that
                // would only skip; the other content cases with a scope do the same.
                Objects.requireNonNull(scope);
                // shouldExecute gets bit 0 of flags and a second argument that is false only when
                // bit 4 is set and bit 0 is clear. Example: flags 16 gives 16 & 17 == 16, so the
                // argument is false; flags 0 or 17 make it true. When the call returns false,
                // nothing is emitted and skipToGroupEnd runs instead. All later cases except 7 use
                // this same test.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    CompositionLocalKey localKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // localKey is consumed again for each text and gives headlineSmall here,
                    // bodySmall for the version line and bodyMedium for the description.
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(localKey)).headlineSmall;
                    FontWeightSpec weight = FontWeightSpec.STRONG;
                    CompositionLocalKey localKey2 = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                    // Colors come from the palette as longs: primary for the title,
                    // onSurfaceVariant for the version line and onSurface for the description.
                    long titleColor = ((ColorPalette) composer.consume(localKey2)).primary;
                    SystemFontFamily family = FontFamilies.CUSTOM;
                    // Only the title gets a font weight. The title and version line pass
                    // FontFamilies.CUSTOM, while the description passes null for the family.
                    TextComposables.text("Zenvivo", null, titleColor, 0L, weight, family, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 130874);
                    TextStyleSpec versionStyle = ((TypeScale) composer.consume(localKey)).bodySmall;
                    TextComposables.text("v0.4.1 (build 401)", null, ((ColorPalette) composer.consume(localKey2)).onSurfaceVariant, 0L, null, family, 0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 130938);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                    String description = StringResources.stringResource(R.string.about_app_description, composer);
                    TextStyleSpec descriptionStyle = ((TypeScale) composer.consume(localKey)).bodyMedium;
                    TextComposables.text(description, null, ((ColorPalette) composer.consume(localKey2)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Privacy section: a title, an 8 dp spacer, then five heading and body pairs from
            // string resources. A 12 dp spacer sits between consecutive pairs and none follows the
            // last, so a new pair needs its own spacer before it.
            case 4: {
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    AboutSections.sectionTitle(StringResources.stringResource(R.string.about_privacy_title, composer), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                    AboutSections.sectionHeading(StringResources.stringResource(R.string.about_data_on_device_title, composer), composer, 0);
                    AboutSections.sectionBody(StringResources.stringResource(R.string.about_data_on_device_body, composer), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    AboutSections.sectionHeading(StringResources.stringResource(R.string.about_network_title, composer), composer, 0);
                    AboutSections.sectionBody(StringResources.stringResource(R.string.about_network_body, composer), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    AboutSections.sectionHeading(StringResources.stringResource(R.string.about_not_collected_title, composer), composer, 0);
                    AboutSections.sectionBody(StringResources.stringResource(R.string.about_not_collected_body, composer), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    AboutSections.sectionHeading(StringResources.stringResource(R.string.about_location_title, composer), composer, 0);
                    AboutSections.sectionBody(StringResources.stringResource(R.string.about_location_body, composer), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    AboutSections.sectionHeading(StringResources.stringResource(R.string.about_deletion_title, composer), composer, 0);
                    AboutSections.sectionBody(StringResources.stringResource(R.string.about_deletion_body, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // License section that follows the privacy section's title, 8 dp spacer and body
            // pattern, but with one body and no headings.
            case 5: {
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    AboutSections.sectionTitle(StringResources.stringResource(R.string.about_license_title, composer), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                    AboutSections.sectionBody(StringResources.stringResource(R.string.about_license_body, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Support button label; unlike the other single-label cases it passes
            // FontFamilies.CUSTOM as the family and a different last int to text.
            case 6: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.about_support_button, composer), null, 0L, 0L, null, FontFamilies.CUSTOM, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262014);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Takes a ColoredItem instead of a scope and draws a full-width box. The box has
            // height Dimens.ITEM_HEIGHT, vertical padding Dimens.ITEM_VERTICAL_PADDING, and the
            // item's color in the rounded shape.
            case 7: {
                ColoredItem inColumn = (ColoredItem) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                // When bits 1 and 2 of flags are both clear, the case adds 4 if composer.changed
                // reports the item as changed and 2 otherwise. Example: flags 16 with an unchanged
                // item becomes 18, and 18 & 19 == 18 makes the second shouldExecute argument
                // false. A changed item gives 20, 20 & 19 == 16, and the argument is true.
                if ((flags & 0x6) == 0) flags |= composer.changed(inColumn) ? 4 : 2;
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Modifiers are chained from the inside out: padding on the base modifier,
                    // then fillMaxWidth at fraction 1.0, then height, then background.
                    Boxes.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(CoroutineBridge.padding(modifier, 0.0f, Dimens.ITEM_VERTICAL_PADDING, 1), 1.0f), Dimens.ITEM_HEIGHT), inColumn.color, Shapes.ROUNDED), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 8 to 14, 16, 17, 19 to 22, 26 to 28 and the default each render one string
            // resource as a label with default styling, and differ only in the resource id. Cases
            // 16 and 19 show the same resource, as do 14 and 26.
            case 8: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.crash_dialog_share, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.crash_dialog_dismiss, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.dashboard_action_use_mobile_data, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.dashboard_battery_dialog_continue, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.dashboard_battery_dialog_not_now, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.consent_accept, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Share button content: a 16 dp icon, a 6 dp horizontal spacer and the share label.
            case 15: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The cached value is read into a local, so the null check and the later icon
                    // call use the same reference.
                    VectorIcon share2 = IconCache.share;
                    // The share icon is built once and then cached.
                    if (share2 == null) {
                        VectorIconBuilder shareIcon = new VectorIconBuilder(
                                "Filled.Share",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                        );
                        int fillType = PathFillTypes.NON_ZERO;
                        SolidFill fill = new SolidFill(ColorValue.BLACK);
                        // The path opens with an absolute moveTo, mostly uses relative commands
                        // and ends with close. Each relative command is measured from the end
                        // point of the previous one, so dropping or reordering a call shifts every
                        // segment after it.
                        PathCommands path = new PathCommands(5);
                        path.moveTo(18.0f, 16.08f);
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.lineTo(8.91f, 12.7f);
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.lineToRelative(7.05f, -4.11f);
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.lineTo(8.04f, 9.81f);
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.lineToRelative(7.12f, 4.16f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        path.close();
                        // The collected path nodes go into the builder with the solid black fill,
                        // and build() runs only after this single path is added.
                        VectorIconBuilder.addPath(shareIcon, (ArrayList) path.nodes, fill);
                        share2 = shareIcon.build();
                        IconCache.share = share2;
                    }
                    // The icon is drawn at 16 dp with a null second argument, before the spacer
                    // and label that follow it.
                    IconComposables.icon(share2, null, SizeModifiers.size(16.0f), 0L, composer, 432, 8);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0f));
                    TextComposables.text(StringResources.stringResource(R.string.log_entry_share, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.action_open_developer_options, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.action_got_it, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits its own column node instead of going through a column helper. The node has 16
            // dp padding, a policy aligned to TOP and START, and two texts inside: a title in
            // titleSmall and a body in bodySmall, both colored onPrimaryContainer and separated by
            // a 4 dp spacer.
            case 18: {
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier dimmedModifier2 = CoroutineBridge.padding(modifier, 16.0f);
                    LayoutPolicy rowPolicy2 = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves. Example: 0x100000002L gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowDensity2 = composer.currentLocals();
                    // The padding modifier is materialized against the composer before the node is
                    // started, and this result is what SET_MODIFIER stores later.
                    UiModifier localModifier2 = LayoutHelpers.materialize(composer, dimmedModifier2);
                    // Throws NullPointerException before startReusableNode if the factory is
                    // missing, so no node is left half opened.
                    Objects.requireNonNull(NodeSetters.CONSTRUCTOR);
                    NodeFactory layoutApplier = NodeSetters.CONSTRUCTOR;
                    // Emit the column node, then set its policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is used. The setters below act on whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(layoutApplier);
                    } else {
                        composer.useNode();
                    }
                    // The setters must come after createNode or useNode. ON_REUSE is applied
                    // between the key hash and the modifier, in this order.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy2);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, rowDensity2);
                    Integer num2 = keyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, num2);
                    NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, localModifier2);
                    // The children are emitted after the node setup and before end(true), so they
                    // fall between this node's start and its end.
                    String title2 = StringResources.stringResource(R.string.module_location_success_title, composer);
                    CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyleSpec textStyle3 = ((TypeScale) composer.consume(typographyKey)).titleSmall;
                    // Only the title gets the MEDIUM weight; the body passes null.
                    FontWeightSpec weight = FontWeightSpec.MEDIUM;
                    CompositionLocalKey colorKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                    TextComposables.text(title2, null, ((ColorPalette) composer.consume(colorKey)).onPrimaryContainer, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 1572864, 0, 131002);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                    String latitude2 = StringResources.stringResource(R.string.module_location_success_body, composer);
                    TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyKey)).bodySmall;
                    TextComposables.text(latitude2, null, ((ColorPalette) composer.consume(colorKey)).onPrimaryContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Matches startReusableNode. Both calls happen only on the executing branch,
                    // so the skip branch opens and closes nothing.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.action_open_developer_options, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.settings_custom_ua_use_device_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.settings_custom_ua_clear_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.settings_clear_all_data_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 23 and 24 color their labels with the scheme's onSurface and pass a different
            // last int than the plain labels.
            case 23: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.settings_export_debug_logs_button, composer), null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.settings_about_privacy_button, composer), null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The confirm label uses the scheme's error color, while the cancel label of case 26
            // uses the default.
            case 25: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.settings_clear_dialog_confirm, composer), null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.targeting_clear_profile_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.targeting_import_snooze_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Runs for any caseIndex not listed above, including negative values and anything
            // above 28, and shows the mute button label.
            default: {
                RowContentScope scope = (RowContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                Objects.requireNonNull(scope);
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(StringResources.stringResource(R.string.targeting_import_mute_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
