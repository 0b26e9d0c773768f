package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A box drawn at the alpha the state holds, giving its content a content colour and text style. */
public final class AlphaContentBoxLambda implements Function3<Object, Object, Object, Object> {
    public final StateValue alpha;
    public final long contentColor;
    public final TextStyleSpec textStyle;
    public final Function2 content;

    public AlphaContentBoxLambda(MutableStateValue alpha, long contentColor, TextStyleSpec textStyle, Function2 content) {
        this.alpha = alpha;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        UiModifier modifier = (UiModifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When both low bits (mask 6) are clear, the modifier's state is worked out here: 4 if
        // composer.changed reports a change, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // When bits 0x13 read exactly 18, the body is skipped through composer.skipToGroupEnd(). For example,
        // changed = 2 | 16 skips.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            boolean invalid = composer.changed(alpha);
            Object value = composer.rememberedValue();
            // The remembered value is rebuilt when alpha changed or when nothing was stored yet
            // (UiComposer.EMPTY).
            if (invalid || value == UiComposer.EMPTY) {
                value = new GraphicsLayerLambda(alpha, 1);
                composer.updateRememberedValue(value);
            }
            UiModifier modifier2 = GraphicsLayerModifiers.graphicsLayer(modifier, (Function1) value);
            LayoutPolicy policy = BoxMeasurePolicies.of(Alignments.START, false);
            int key = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            UiModifier modifier3 = LayoutHelpers.materialize(composer, modifier2);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // composer.inserting selects between creating the node from the factory and reusing the current one.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            NodeSetter updater = NodeSetters.SET_KEY_HASH;
            // The key updater runs while inserting, or when the stored key differs from the
            // current one.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), key)) {
                KeyHashUpdater.update(key, composer, key, updater);
            }
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier3);
            ContentStyleLocals.provideContentColorTextStyle(this.contentColor, this.textStyle, content, composer, 0);
            // Closes the node started by composer.startReusableNode().
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
