/*
 * Turns one integer fixed at construction into one of thirty branches behind a single two-argument
 * invoke. Case 0 is a string-folding step that appends a Segment to a comma-separated accumulator.
 * Every other branch renders one small piece of UI through a UiComposer. Each rendering branch has
 * the same shape: cast the arguments, ask shouldExecute whether to emit, then either emit text, an
 * icon or a small node with children, or call skipToGroupEnd, and finally return
 * UnitValue.INSTANCE. Several branches build vector icons lazily into static IconCache fields, so
 * the path-building work runs on the first emitting call and later calls reuse the stored icon.
 */
package unnamed;

import com.zenvivo.full.R;

import java.util.ArrayList;
import java.util.Objects;

// Composable content lambdas; the case index picks which content is emitted.
@SuppressWarnings("unchecked")
public final class ComposeContentSwitch implements ComposeContentLambda {
    /**
     * Selects the branch of invoke and is never reassigned after the constructor. No range is
     * enforced. Any value other than 0 through 28, negative ones included, reaches the default
     * branch, so new ComposeContentSwitch(29) and new ComposeContentSwitch(-1) both render the add
     * icon.
     */
    public final int caseIndex;



    /**
     * Stores the index exactly as given, without validation. Choosing the index also fixes which
     * argument types invoke will accept later, so each instance must be called with the pair its
     * branch expects.
     */
    public ComposeContentSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Argument and result types depend on caseIndex. Case 0 takes a String and a Segment and
     * returns a String. Every other case takes a UiComposer and an Integer and returns UnitValue.INSTANCE.
     * Passing other types throws ClassCastException at the casts, and a null Integer throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // The local copy is read once, and every branch below ends in return, so there is no
        // fallthrough and exactly one branch runs per call.
        int i = caseIndex;
        switch (i) {
            case 0:
                // Case 0 is one step of a fold. The caller passes the text built so far and the
                // next Segment, and feeds the returned text back in as the accumulator for the
                // following step.
                String acc = (String) o;
                Segment next = (Segment) o2;
                // The null checks run after the casts. Casting null succeeds, so a null argument
                // fails here with NullPointerException instead of being concatenated as the text
                // "null".
                Objects.requireNonNull(acc);
                Objects.requireNonNull(next);
                // An empty accumulator means nothing has been written yet, so no separator is
                // added. Trace: acc "" and a segment printing "a" give "a". Then acc "a" with "b"
                // gives "a, b", and a third step with "c" gives "a, b, c". If the first segment
                // prints as empty, the accumulator stays "" and the next step again omits the
                // separator.
                return acc.length() == 0 ? next.toString() : acc + ", " + next;
            case 1:
                UiComposer composer = (UiComposer) o;
                // Unboxing a null Integer throws here. Only the low two bits of the value
                // influence the decision on the next line.
                int $changed = (Integer) o2;
                // The second argument is false only when the low two bits are exactly 2 (binary
                // 10). So $changed 2 or 6 gives false, while 0, 1, 3 and 5 give true. The first
                // argument is bit 0 alone, either 0 or 1. When shouldExecute returns true the
                // content is emitted; otherwise the else branch runs.
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Back arrow icon with a localized description read through the composer,
                    // tinted with the primary colour of the scheme local. The cast assumes
                    // LOCAL_COLOR_SCHEME supplies a ColorPalette, and a different value would
                    // throw ClassCastException.
                    IconComposables.icon(ArrowBackKt.arrowBackIcon(), StringResources.stringResource(R.string.nav_back_content_desc, composer), null, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary, composer, 0, 4);
                } else {
                    // Reached only when shouldExecute returns false. Nothing is emitted on this
                    // path, and the method still returns the same unit value below.
                    composer.skipToGroupEnd();
                }
                // Every rendering branch returns this shared singleton rather than null, so
                // callers always receive a non-null result.
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer2 = (UiComposer) o;
                int $changed2 = (Integer) o2;
                // Same skip test as case 1. Each rendering branch repeats it on its own copy of
                // the flags, so changing the rule means changing every branch.
                if (composer2.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                    // Crash dialog title drawn in the error colour with FontWeightSpec.NORMAL. The
                    // style argument is null here, unlike cases 4 and 6, which pass a TypeScale
                    // style from the typography local.
                    TextComposables.text(StringResources.stringResource(R.string.crash_dialog_title, composer2), null, ((ColorPalette) composer2.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).error, 0L, null, FontWeightSpec.NORMAL, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262010);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                UiComposer composer3 = (UiComposer) o;
                int $changed3 = (Integer) o2;
                if (composer3.shouldExecute($changed3 & 1, ($changed3 & 3) != 2)) {
                    // Crash dialog body with every colour, style and size argument left at zero or
                    // null. Only the string and the composer are supplied.
                    TextComposables.text(StringResources.stringResource(R.string.crash_dialog_body, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                UiComposer composer4 = (UiComposer) o;
                int $changed4 = (Integer) o2;
                if (composer4.shouldExecute($changed4 & 1, ($changed4 & 3) != 2)) {
                    // Battery dialog title in the titleLarge style. The cast assumes
                    // LOCAL_TYPOGRAPHY supplies a TypeScale.
                    TextComposables.text(StringResources.stringResource(R.string.dashboard_battery_dialog_title, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer4.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                UiComposer composer5 = (UiComposer) o;
                int $changed5 = (Integer) o2;
                if (composer5.shouldExecute($changed5 & 1, ($changed5 & 3) != 2)) {
                    // The shape is built from 8.0f and new Preconditions(3) and filled with the
                    // surfaceVariant token. The resulting LayoutPolicy is the value later written
                    // to the node through SET_MEASURE_POLICY.
                    LayoutPolicy dialogSurfaceModifier = ShapeKt.surfaceModifier(new RoundedCornerShape(8.0f, new Preconditions(3)), ColorTokens.surfaceVariant, composer5, 6);
                    // The key hash, local scope and materialized modifier are all read before the
                    // node is opened and written into it afterwards. Long.hashCode folds the
                    // 64-bit compound key into an int by XOR-ing its high and low 32-bit halves.
                    int compositeKeyHash = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope = composer5.currentLocals();
                    // Materializing the empty modifier against this composer yields the UiModifier
                    // that SET_MODIFIER receives below.
                    UiModifier materialized = LayoutHelpers.materialize(composer5, EmptyModifier.INSTANCE);
                    NodeFactory composeNodeFactoryConstructor = NodeSetters.CONSTRUCTOR;
                    // This opens a node that end(true) at 91 closes. The inserting flag chooses
                    // between creating a new node from the factory and reusing the existing one.
                    // The NodeUpdater calls at 82–86 must follow this choice so that they have a node
                    // to write to.
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeNodeFactoryConstructor);
                    } else {
                        composer5.useNode();
                    }
                    // These writes follow the create-or-use choice so that a node exists to
                    // receive them. They run in a fixed order: measure policy, locals, key hash,
                    // the ON_REUSE step, and finally the modifier.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer5, dialogSurfaceModifier);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer5, currentCompositionLocalScope);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer5, compositeKeyHash);
                    NodeUpdater.apply(composer5, NodeSetters.ON_REUSE);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer5, materialized);
                    // From here until end(true), every emitted child sits while the node is open:
                    // first the intro text in bodyMedium, then the action line.
                    TextComposables.text(StringResources.stringResource(R.string.dashboard_battery_dialog_body_intro, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer5.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer5, 0, 0, 131070);
                    // The action line reads its string, its labelLarge style and its secondary
                    // colour through the composer on every emitting run. Nothing in this branch is
                    // kept between runs.
                    String actionText = StringResources.stringResource(R.string.dashboard_battery_dialog_body_action, composer5);
                    TextStyleSpec actionStyle = ((TypeScale) composer5.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge;
                    TextComposables.text(actionText, null, ((ColorPalette) composer5.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, actionStyle, composer5, 0, 0, 131066);
                    // Closes the node opened by startReusableNode. It stays inside the emit branch
                    // because the skip branch never opens a node, so moving it out would unbalance
                    // the skip path.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                UiComposer composer6 = (UiComposer) o;
                int $changed6 = (Integer) o2;
                if (composer6.shouldExecute($changed6 & 1, ($changed6 & 3) != 2)) {
                    // Same shape as case 4, with the consent title string in titleLarge.
                    TextComposables.text(StringResources.stringResource(R.string.consent_title, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer6.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                UiComposer composer7 = (UiComposer) o;
                int $changed7 = (Integer) o2;
                if (composer7.shouldExecute($changed7 & 1, ($changed7 & 3) != 2)) {
                    // Builds the same surface policy and node setup as case 5. Only the children
                    // emitted inside the node differ.
                    LayoutPolicy dialogSurfaceModifier2 = ShapeKt.surfaceModifier(new RoundedCornerShape(8.0f, new Preconditions(3)), ColorTokens.surfaceVariant, composer7, 6);
                    int compositeKeyHash2 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope2 = composer7.currentLocals();
                    // Kept in a local because it serves twice: once materialized for the node's
                    // modifier, and once as the base of the spacer's height modifier.
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier materialized2 = LayoutHelpers.materialize(composer7, emptyModifier);
                    NodeFactory composeNodeFactoryConstructor2 = NodeSetters.CONSTRUCTOR;
                    // Opens the node that holds the consent intro, bullets, spacer and footer. The
                    // end(true) at the bottom of this branch closes it, and the create-or-use
                    // choice follows as in case 5.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(composeNodeFactoryConstructor2);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer7, dialogSurfaceModifier2);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer7, currentCompositionLocalScope2);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer7, compositeKeyHash2);
                    NodeUpdater.apply(composer7, NodeSetters.ON_REUSE);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer7, materialized2);
                    // Intro paragraph in bodyMedium, emitted first inside the node.
                    TextComposables.text(StringResources.stringResource(R.string.consent_intro, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer7.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, composer7, 0, 0, 131070);
                    // Five bullet lines are emitted in a fixed order, each from its own string
                    // resource, with flags 0. Reordering these calls changes the order in which
                    // they are emitted inside the node.
                    DashboardKt.BulletLine(StringResources.stringResource(R.string.consent_bullet_search, composer7), composer7, 0);
                    DashboardKt.BulletLine(StringResources.stringResource(R.string.consent_bullet_browse, composer7), composer7, 0);
                    DashboardKt.BulletLine(StringResources.stringResource(R.string.consent_bullet_fingerprint, composer7), composer7, 0);
                    DashboardKt.BulletLine(StringResources.stringResource(R.string.consent_bullet_dns, composer7), composer7, 0);
                    DashboardKt.BulletLine(StringResources.stringResource(R.string.consent_bullet_battery, composer7), composer7, 0);
                    // Vertical gap of 4.0f between the last bullet and the footer, built as a
                    // height modifier on the same empty modifier.
                    Spacers.spacer(composer7, SizeModifiers.height(emptyModifier, 4.0f));
                    String footerText = StringResources.stringResource(R.string.consent_footer, composer7);
                    TextStyleSpec footerStyle = ((TypeScale) composer7.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge;
                    // Footer in labelLarge with the secondary colour, the same pairing as the
                    // action line in case 5.
                    TextComposables.text(footerText, null, ((ColorPalette) composer7.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer7, 0, 0, 131066);
                    // Must pair with the startReusableNode above. Any child emitted after this
                    // call falls outside the node.
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                UiComposer composer8 = (UiComposer) o;
                int $changed8 = (Integer) o2;
                if (composer8.shouldExecute($changed8 & 1, ($changed8 & 3) != 2)) {
                    // Same back arrow and primary tint as case 1, but described with the FAQ back
                    // string.
                    IconComposables.icon(ArrowBackKt.arrowBackIcon(), StringResources.stringResource(R.string.faq_back, composer8), null, ((ColorPalette) composer8.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).primary, composer8, 0, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                UiComposer composer9 = (UiComposer) o;
                int $changed9 = (Integer) o2;
                if (composer9.shouldExecute($changed9 & 1, ($changed9 & 3) != 2)) {
                    // Close icon with no content description and a size modifier of 24.0f. Case 20
                    // draws the same icon with no modifier at all.
                    IconComposables.icon(ToolbarIcons.close(), null, SizeModifiers.size(24.0f), 0L, composer9, 432, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                UiComposer composer10 = (UiComposer) o;
                int $changed10 = (Integer) o2;
                if (composer10.shouldExecute($changed10 & 1, ($changed10 & 3) != 2)) {
                    // Lazy build. The Share vector is constructed only while the static cache is
                    // null, so the path commands below run on the first emitting call and later
                    // calls draw the stored icon. The field lives on IconCache, so the built icon
                    // is shared across every instance.
                    if (IconCache.outlinedShare == null) {
                        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathFillTypes.NON_ZERO;
                        SolidFill solidColor = new SolidFill(ColorValue.BLACK);
                        // The calls below describe the outline in sequence, and the order matters
                        // because the builder's nodes list is handed to addPath as a whole. Each
                        // close() ends a subpath, and the following moveTo starts the next one.
                        PathCommands pathBuilder = new PathCommands(5);
                        pathBuilder.moveTo(18.0f, 16.08f);
                        pathBuilder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        pathBuilder.lineTo(8.91f, 12.7f);
                        pathBuilder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        pathBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        pathBuilder.lineToRelative(7.05f, -4.11f);
                        pathBuilder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        pathBuilder.lineTo(8.04f, 9.81f);
                        pathBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        pathBuilder.lineToRelative(7.12f, 4.16f);
                        pathBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        pathBuilder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        pathBuilder.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                        pathBuilder.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                        pathBuilder.close();
                        // Second subpath, begun after the first close(). Three more short subpaths
                        // follow, each also ended by close().
                        pathBuilder.moveTo(18.0f, 4.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.0f, 13.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 20.02f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.close();
                        // Casts nodes to ArrayList and attaches the whole list as one path with a
                        // black solid fill. The fillType local is not passed on.
                        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
                        // Storing the built icon is what makes the null check above skip this
                        // block on every later call.
                        IconCache.outlinedShare = imageVectorBuilder.build();
                    }
                    // Draws the cached Share icon at 24.0f with no content description.
                    IconComposables.icon(IconCache.outlinedShare, null, SizeModifiers.size(24.0f), 0L, composer10, 432, 8);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                UiComposer composer11 = (UiComposer) o;
                int $changed11 = (Integer) o2;
                if (composer11.shouldExecute($changed11 & 1, ($changed11 & 3) != 2)) {
                    // Same lazy pattern as case 10, building the Save vector into IconCache.save
                    // on first use.
                    if (IconCache.save == null) {
                        VectorIconBuilder imageVectorBuilder2 = new VectorIconBuilder("Outlined.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = PathFillTypes.NON_ZERO;
                        SolidFill solidColor2 = new SolidFill(ColorValue.BLACK);
                        // Four subpaths follow, each ended by close() before the next moveTo.
                        PathCommands pathBuilder2 = new PathCommands(5);
                        pathBuilder2.moveTo(17.0f, 3.0f);
                        pathBuilder2.lineTo(5.0f, 3.0f);
                        pathBuilder2.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.verticalTo(14.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.relativeVerticalTo(14.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(21.0f, 7.0f);
                        pathBuilder2.lineToRelative(-4.0f, -4.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(19.0f, 19.0f);
                        pathBuilder2.lineTo(5.0f, 19.0f);
                        pathBuilder2.lineTo(5.0f, 5.0f);
                        pathBuilder2.relativeVerticalTo(11.17f);
                        pathBuilder2.lineTo(19.0f, 7.83f);
                        pathBuilder2.lineTo(19.0f, 19.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 12.0f);
                        pathBuilder2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder2.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(6.0f, 6.0f);
                        pathBuilder2.relativeVerticalTo(9.0f);
                        pathBuilder2.verticalTo(4.0f);
                        pathBuilder2.lineTo(6.0f, 10.0f);
                        pathBuilder2.close();
                        // All four subpaths go into the single nodes list, so they are attached as
                        // one path with one fill.
                        VectorIconBuilder.addPath(imageVectorBuilder2, (ArrayList) pathBuilder2.nodes, solidColor2);
                        IconCache.save = imageVectorBuilder2.build();
                    }
                    // Draws the cached Save icon at 24.0f, with no description.
                    IconComposables.icon(IconCache.save, null, SizeModifiers.size(24.0f), 0L, composer11, 432, 8);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                UiComposer composer12 = (UiComposer) o;
                int $changed12 = (Integer) o2;
                if (composer12.shouldExecute($changed12 & 1, ($changed12 & 3) != 2)) {
                    // Lazy build of the ContentCopy vector. Three subpaths are built, each closed
                    // before the next moveTo.
                    if (IconCache.contentCopy == null) {
                        VectorIconBuilder imageVectorBuilder3 = new VectorIconBuilder("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = PathFillTypes.NON_ZERO;
                        SolidFill solidColor3 = new SolidFill(ColorValue.BLACK);
                        PathCommands pathBuilder3 = new PathCommands(5);
                        pathBuilder3.moveTo(16.0f, 1.0f);
                        pathBuilder3.lineTo(4.0f, 1.0f);
                        pathBuilder3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.verticalTo(14.0f);
                        pathBuilder3.relativeVerticalTo(2.0f);
                        pathBuilder3.lineTo(4.0f, 3.0f);
                        pathBuilder3.relativeVerticalTo(12.0f);
                        pathBuilder3.lineTo(16.0f, 1.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(19.0f, 5.0f);
                        pathBuilder3.lineTo(8.0f, 5.0f);
                        pathBuilder3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.verticalTo(14.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.relativeVerticalTo(11.0f);
                        pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.lineTo(21.0f, 7.0f);
                        pathBuilder3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(19.0f, 21.0f);
                        pathBuilder3.lineTo(8.0f, 21.0f);
                        pathBuilder3.lineTo(8.0f, 7.0f);
                        pathBuilder3.relativeVerticalTo(11.0f);
                        pathBuilder3.verticalTo(14.0f);
                        pathBuilder3.close();
                        VectorIconBuilder.addPath(imageVectorBuilder3, (ArrayList) pathBuilder3.nodes, solidColor3);
                        // Cached once built. Later emitting calls skip straight to the draw below.
                        IconCache.contentCopy = imageVectorBuilder3.build();
                    }
                    // Same draw arguments as cases 10 and 11, so all three cached action icons
                    // render at 24.0f.
                    IconComposables.icon(IconCache.contentCopy, null, SizeModifiers.size(24.0f), 0L, composer12, 432, 8);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                UiComposer composer13 = (UiComposer) o;
                int $changed13 = (Integer) o2;
                if (composer13.shouldExecute($changed13 & 1, ($changed13 & 3) != 2)) {
                    // Cases 13 to 15 each emit one export label with all styling arguments at zero
                    // or null. Only the string resource differs.
                    TextComposables.text(StringResources.stringResource(R.string.log_export_csv, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                UiComposer composer14 = (UiComposer) o;
                int $changed14 = (Integer) o2;
                if (composer14.shouldExecute($changed14 & 1, ($changed14 & 3) != 2)) {
                    TextComposables.text(StringResources.stringResource(R.string.log_export_json, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                UiComposer composer15 = (UiComposer) o;
                int $changed15 = (Integer) o2;
                if (composer15.shouldExecute($changed15 & 1, ($changed15 & 3) != 2)) {
                    TextComposables.text(StringResources.stringResource(R.string.log_export_html, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                UiComposer composer16 = (UiComposer) o;
                int $changed16 = (Integer) o2;
                if (composer16.shouldExecute($changed16 & 1, ($changed16 & 3) != 2)) {
                    // Filter label, emitted with the same default arguments as the export labels.
                    TextComposables.text(StringResources.stringResource(R.string.log_filter_all, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                UiComposer composer17 = (UiComposer) o;
                int $changed17 = (Integer) o2;
                if (composer17.shouldExecute($changed17 & 1, ($changed17 & 3) != 2)) {
                    // Title and body of the location setup dialog are split across cases 17 and
                    // 18, each a plain text.
                    TextComposables.text(StringResources.stringResource(R.string.module_location_setup_dialog_title, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                UiComposer composer18 = (UiComposer) o;
                int $changed18 = (Integer) o2;
                if (composer18.shouldExecute($changed18 & 1, ($changed18 & 3) != 2)) {
                    TextComposables.text(StringResources.stringResource(R.string.module_location_setup_dialog_body, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                UiComposer composer19 = (UiComposer) o;
                int $changed19 = (Integer) o2;
                if (composer19.shouldExecute($changed19 & 1, ($changed19 & 3) != 2)) {
                    // Contact entry label, with default styling.
                    TextComposables.text(StringResources.stringResource(R.string.help_menu_contact, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                UiComposer composer20 = (UiComposer) o;
                int $changed20 = (Integer) o2;
                if (composer20.shouldExecute($changed20 & 1, ($changed20 & 3) != 2)) {
                    // Close icon with no description and no modifier, the bare counterpart of case
                    // 9.
                    IconComposables.icon(ToolbarIcons.close(), null, null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                UiComposer composer21 = (UiComposer) o;
                int $changed21 = (Integer) o2;
                if (composer21.shouldExecute($changed21 & 1, ($changed21 & 3) != 2)) {
                    // Lazy build of the filled Language vector into IconCache.language.
                    if (IconCache.language == null) {
                        VectorIconBuilder imageVectorBuilder4 = new VectorIconBuilder("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType4 = PathFillTypes.NON_ZERO;
                        SolidFill solidColor4 = new SolidFill(ColorValue.BLACK);
                        PathCommands pathBuilder4 = new PathCommands(5);
                        // Read from the field before any command is issued, so languageNodes is
                        // the very list that pathBuilder4 writes to. The direct add below and the
                        // builder calls therefore share one list.
                        ArrayList languageNodes = (ArrayList) pathBuilder4.nodes;
                        pathBuilder4.moveTo(11.99f, 2.0f);
                        pathBuilder4.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder4.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder4.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        // A LineSegment is appended straight to the list between builder calls. It
                        // keeps its place in the outline only because it is added here, after the
                        // curve above and before close().
                        languageNodes.add(new LineSegment(17.52f, 2.0f, 11.99f, 2.0f));
                        pathBuilder4.close();
                        pathBuilder4.moveTo(18.92f, 8.0f);
                        pathBuilder4.relativeVerticalTo(-2.95f);
                        pathBuilder4.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
                        pathBuilder4.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(12.0f, 4.04f);
                        pathBuilder4.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
                        pathBuilder4.relativeVerticalTo(-3.82f);
                        pathBuilder4.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(4.26f, 14.0f);
                        pathBuilder4.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
                        pathBuilder4.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f);
                        pathBuilder4.relativeVerticalTo(3.38f);
                        pathBuilder4.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
                        pathBuilder4.curveToRelative(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f);
                        pathBuilder4.lineTo(4.26f, 14.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(5.08f, 16.0f);
                        pathBuilder4.relativeVerticalTo(2.95f);
                        pathBuilder4.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
                        pathBuilder4.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(8.03f, 8.0f);
                        pathBuilder4.lineTo(5.08f, 8.0f);
                        pathBuilder4.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
                        pathBuilder4.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(12.0f, 19.96f);
                        pathBuilder4.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
                        pathBuilder4.relativeVerticalTo(3.82f);
                        pathBuilder4.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(14.34f, 14.0f);
                        pathBuilder4.lineTo(9.66f, 14.0f);
                        pathBuilder4.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
                        pathBuilder4.curveToRelative(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f);
                        pathBuilder4.relativeVerticalTo(4.68f);
                        pathBuilder4.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
                        pathBuilder4.curveToRelative(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(14.59f, 19.56f);
                        pathBuilder4.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
                        pathBuilder4.relativeVerticalTo(2.95f);
                        pathBuilder4.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(16.36f, 14.0f);
                        pathBuilder4.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
                        pathBuilder4.curveToRelative(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f);
                        pathBuilder4.relativeVerticalTo(3.38f);
                        pathBuilder4.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
                        pathBuilder4.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f);
                        pathBuilder4.relativeVerticalTo(-3.38f);
                        pathBuilder4.close();
                        // languageNodes already refers to pathBuilder4.nodes, so it carries both
                        // the builder's commands and the directly added segment.
                        VectorIconBuilder.addPath(imageVectorBuilder4, languageNodes, solidColor4);
                        IconCache.language = imageVectorBuilder4.build();
                    }
                    // Unlike the other cached icons, this one is drawn with a localized
                    // description and the secondary colour from the scheme local.
                    IconComposables.icon(IconCache.language, StringResources.stringResource(R.string.language_picker_content_desc, composer21), null, ((ColorPalette) composer21.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondary, composer21, 0, 4);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                UiComposer composer22 = (UiComposer) o;
                int $changed22 = (Integer) o2;
                if (composer22.shouldExecute($changed22 & 1, ($changed22 & 3) != 2)) {
                    // System default option label, with default styling.
                    TextComposables.text(StringResources.stringResource(R.string.settings_language_system_default, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                UiComposer composer23 = (UiComposer) o;
                int $changed23 = (Integer) o2;
                if (composer23.shouldExecute($changed23 & 1, ($changed23 & 3) != 2)) {
                    // Help icon with a localized description and the secondary colour, matching
                    // the tint of case 21.
                    IconComposables.icon(ToolbarIcons.help(), StringResources.stringResource(R.string.nav_help_content_desc, composer23), null, ((ColorPalette) composer23.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondary, composer23, 0, 4);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                UiComposer composer24 = (UiComposer) o;
                int $changed24 = (Integer) o2;
                if (composer24.shouldExecute($changed24 & 1, ($changed24 & 3) != 2)) {
                    // FAQ menu label, with default styling.
                    TextComposables.text(StringResources.stringResource(R.string.help_menu_faq, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                UiComposer composer25 = (UiComposer) o;
                int $changed25 = (Integer) o2;
                if (composer25.shouldExecute($changed25 & 1, ($changed25 & 3) != 2)) {
                    // Help icon with no description and no modifier, the bare counterpart of case
                    // 23.
                    IconComposables.icon(ToolbarIcons.help(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                UiComposer composer26 = (UiComposer) o;
                int $changed26 = (Integer) o2;
                if (composer26.shouldExecute($changed26 & 1, ($changed26 & 3) != 2)) {
                    // Help menu label, with default styling.
                    TextComposables.text(StringResources.stringResource(R.string.help_menu_help, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                UiComposer composer27 = (UiComposer) o;
                int $changed27 = (Integer) o2;
                if (composer27.shouldExecute($changed27 & 1, ($changed27 & 3) != 2)) {
                    // The MenuBook vector is built from four paths on one builder, each with its
                    // own black SolidFill. build() runs only after the fourth addPath, so all four
                    // are included in the cached icon.
                    if (IconCache.menuBook == null) {
                        // Differs from the other cached icons in its eighth constructor argument,
                        // which is true here and false elsewhere.
                        VectorIconBuilder imageVectorBuilder5 = new VectorIconBuilder("AutoMirrored.Outlined.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType5 = PathFillTypes.NON_ZERO;
                        SolidFill solidColor5 = new SolidFill(ColorValue.BLACK);
                        PathCommands pathBuilder5 = new PathCommands(5);
                        // Captured before any command, as in case 21, so the direct add below
                        // lands in the builder's own list.
                        ArrayList menuBookNodes = (ArrayList) pathBuilder5.nodes;
                        pathBuilder5.moveTo(21.0f, 5.0f);
                        pathBuilder5.curveToRelative(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f);
                        pathBuilder5.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f);
                        pathBuilder5.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f);
                        // A direct add onto the builder's list. Its place between the relative
                        // curve above and the verticalTo below fixes its position in the first
                        // path.
                        menuBookNodes.add(new LineSegment(2.45f, 4.9f, 1.0f, 6.0f));
                        pathBuilder5.verticalTo(14.65f);
                        pathBuilder5.curveToRelative(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f);
                        pathBuilder5.curveToRelative(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f);
                        pathBuilder5.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f);
                        pathBuilder5.curveToRelative(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f);
                        pathBuilder5.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                        pathBuilder5.curveToRelative(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f);
                        pathBuilder5.curveToRelative(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f);
                        pathBuilder5.curveToRelative(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f);
                        pathBuilder5.horizontalTo(6.0f);
                        pathBuilder5.curveTo(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(21.0f, 18.5f);
                        pathBuilder5.curveToRelative(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f);
                        pathBuilder5.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f);
                        pathBuilder5.horizontalTo(8.0f);
                        pathBuilder5.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                        pathBuilder5.curveToRelative(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f);
                        pathBuilder5.horizontalTo(18.5f);
                        pathBuilder5.close();
                        // The first path comes from the builder. The next three are written as
                        // explicit node lists and attached to the same builder.
                        VectorIconBuilder.addPath(imageVectorBuilder5, menuBookNodes, solidColor5);
                        SolidFill solidColor6 = new SolidFill(ColorValue.BLACK);
                        // Explicit list with an initial capacity of 32. Each of the three lists
                        // ends with the shared ClosePath.INSTANCE.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(17.5f, 10.5f));
                        arrayList.add(new RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                        arrayList.add(new VerticalTo(9.24f));
                        arrayList.add(new CurveTo(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f));
                        arrayList.add(new RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                        arrayList.add(new RelativeVerticalTo(1.66f));
                        arrayList.add(new CurveTo(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f));
                        arrayList.add(ClosePath.INSTANCE);
                        // Second path, attached with its own fill object rather than reusing
                        // solidColor5.
                        VectorIconBuilder.addPath(imageVectorBuilder5, arrayList, solidColor6);
                        SolidFill solidColor7 = new SolidFill(ColorValue.BLACK);
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new MoveTo(13.0f, 12.49f));
                        arrayList2.add(new RelativeVerticalTo(1.66f));
                        arrayList2.add(new RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                        arrayList2.add(new RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                        arrayList2.add(new VerticalTo(11.9f));
                        arrayList2.add(new RelativeCurveTo(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f));
                        arrayList2.add(new CurveTo(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f));
                        arrayList2.add(ClosePath.INSTANCE);
                        // Third path, built the same way as the second.
                        VectorIconBuilder.addPath(imageVectorBuilder5, arrayList2, solidColor7);
                        SolidFill solidColor8 = new SolidFill(ColorValue.BLACK);
                        ArrayList arrayList3 = new ArrayList(32);
                        arrayList3.add(new MoveTo(17.5f, 14.33f));
                        arrayList3.add(new RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                        arrayList3.add(new RelativeVerticalTo(1.66f));
                        arrayList3.add(new RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                        arrayList3.add(new RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                        arrayList3.add(new RelativeVerticalTo(-1.52f));
                        arrayList3.add(new CurveTo(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f));
                        arrayList3.add(ClosePath.INSTANCE);
                        // Fourth and last path. Only after this call is the builder turned into
                        // the cached icon.
                        VectorIconBuilder.addPath(imageVectorBuilder5, arrayList3, solidColor8);
                        IconCache.menuBook = imageVectorBuilder5.build();
                    }
                    // Draws the cached MenuBook icon with no description and no modifier.
                    IconComposables.icon(IconCache.menuBook, null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                UiComposer composer28 = (UiComposer) o;
                int $changed28 = (Integer) o2;
                if (composer28.shouldExecute($changed28 & 1, ($changed28 & 3) != 2)) {
                    // Placeholder text for the custom interest field, with default styling.
                    TextComposables.text(StringResources.stringResource(R.string.onboarding_custom_interest_placeholder, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Catches every caseIndex outside 0 to 28, so an unmatched index renders the add icon
            // instead of failing. The arguments must still be a UiComposer and an Integer, or the
            // casts below throw.
            default:
                UiComposer composer29 = (UiComposer) o;
                int $changed29 = (Integer) o2;
                if (composer29.shouldExecute($changed29 & 1, ($changed29 & 3) != 2)) {
                    // The add icon comes from CoroutineBridge.addIcon() and carries the onboarding
                    // add-interest description. The colour argument is 0L, as in the other icons
                    // drawn without a scheme colour.
                    IconComposables.icon(CoroutineBridge.addIcon(), StringResources.stringResource(R.string.onboarding_add_interest_cd, composer29), null, 0L, composer29, 0, 12);
                } else {
                    composer29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
