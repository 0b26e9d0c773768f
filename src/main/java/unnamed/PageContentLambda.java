/*
 * Renders a String tag as text in one of four composable bodies chosen by variant: a skippable
 * plain text in a row scope, a small dimmed text with padding, a column holding an 8-unit spacer
 * above medium body text, and a skippable text after an empty replace group. Styles and colors
 * come from the composer's typography and color-scheme locals. The receiver is cast to the scope
 * each variant expects and must be non-null.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PageContentLambda implements Function3 {
    public final String tag;
    public final int variant;

    public PageContentLambda(String tag, int variant) {
        this.variant = variant;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Variant 0 and any value other than 1 or 2 check whether to skip; variants 1 and 2 always
        // emit.
        switch (variant) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                Objects.requireNonNull(rowScope);
                // Example: changed 16 gives 0 and false, changed 17 gives 1 and true; when the
                // composer declines, the whole group is skipped.
                boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 17) != 16);
                if (shouldRun) {
                    TextComposables.text(tag, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                ContentScope scope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                Objects.requireNonNull(scope);
                TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                long color = ColorValue.withAlpha(0.8f, ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant);
                EmptyModifier base = EmptyModifier.INSTANCE;
                UiModifier padded = CoroutineBridge.padding(base, 0.0f, 4.0f, 0.0f, 8.0f, 5);
                int changedFlags = 48;
                TextComposables.text(tag, padded, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changedFlags, 0, 131064);
                return unit;
            }

            case 2: {
                ContentScope scope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                Objects.requireNonNull(scope);
                int policyFlags = 0;
                LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP, Alignments.START, composer, policyFlags);
                // The composer's compound key hash is stored on the node below.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentLocals();
                EmptyModifier base = EmptyModifier.INSTANCE;
                UiModifier modifier = LayoutHelpers.materialize(composer, base);
                Objects.requireNonNull(NodeSetters.CONSTRUCTOR);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                // The reusable node is opened before createNode or useNode, and end(true) at the
                // end of this case closes it after its children.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Policy, locals, key hash, reuse callback and modifier are applied in this order
                // on both the insert and reuse paths.
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                NodeUpdater.apply(composer, NodeSetters.ON_REUSE);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                float spacing = 8.0f;
                UiModifier spacerModifier = SizeModifiers.height(base, spacing);
                // The spacer and the text become children of the column because they are emitted
                // before end(true).
                Spacers.spacer(composer, spacerModifier);
                TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                long color = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface;
                int textFlags = 0;
                TextComposables.text(tag, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, textFlags, 0, 131066);
                // Closes the node opened by startReusableNode.
                composer.end(true);
                return unit;
            }

            default: {
                RowContentScope rowScope = (RowContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                Objects.requireNonNull(rowScope);
                boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 17) != 16);
                if (shouldRun) {
                    // An empty replace group is opened and closed right away, so only the text is
                    // emitted by this call.
                    composer.startReplaceGroup(2136044197);
                    composer.end(false);
                    long color = ColorValue.UNSPECIFIED;
                    TextComposables.text(tag, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

        }
    }
}
