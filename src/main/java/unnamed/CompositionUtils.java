/*
 * Two composable functions written against a restart-group composer. Each one packs per-parameter
 * change bits into a dirty mask, skips its body when nothing relevant changed, and stores a
 * restart block holding its arguments so the composer can re-run it. One animates content driven
 * by a TransitionState. The other draws a fixed-size box in the current content color.
 */
package unnamed;

public abstract class CompositionUtils {
    /**
     * Works out to 50 / 2.4142137, about 20.71. showBorderedBox passes it as the first size
     * argument, beside 25.
     */
    public static final float CIRCLE_RADIUS = ((float) 2) * 25.0f / 2.4142137f;

    public static final void showProgressIndicator(final TransitionState state, UiModifier modifier, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // State contributes 4 when changed or 2 when not, and modifier contributes 32 or 16. Bit
        // 128 is always set for color, and the caller's changed bits are OR-ed in.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
        // Mask 147 keeps bit 0 and the low bit of each parameter pair. 146 is the pattern when
        // state and modifier both report unchanged, so any other pattern forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            int dirtyDefaults;
            // The caller's color survives only when bit 0 of changed is set and defaults are still
            // valid. Otherwise the fixed default value below replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~896;
            } else {
                dirtyDefaults = dirty & ~896;
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            int stateBits = dirtyDefaults & 14;
            boolean stateChanged = stateBits == 4;
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt only when state changed or nothing was remembered
            // yet, so unchanged recompositions reuse the same instance.
            if (stateChanged || remembered == UiComposer.EMPTY) {
                remembered = new StateLambda(3, state);
                composer.updateRememberedValue(remembered);
            }
            UiModifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (SuspendAction) remembered);
            // Forwards the state's change bits together with fixed flags, so animatedContent can
            // skip work on its own.
            CoroutineBridge.animatedContent(state, CommonKeys.CONTENT_ALIGNMENT, Lambdas.composableLambda(-1653527038, new IndicatorContent(color, semanticsModifier), composer), composer, stateBits | 432);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A null scope means the composer will never restart this group, so no restart block is
        // needed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorRestart(state, modifier, color, changed);
        }
    }

    public static final void showBorderedBox(
            UiModifier modifier,
            UiComposer composer,
            int changed,
            int defaults) {
        composer.startRestartGroup(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        // Bit 1 of defaults means the caller omitted modifier, so its slot is marked 6 and
        // EmptyModifier is substituted below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        }
        else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            final UiModifier sized = SizeModifiers.size(modifier, CIRCLE_RADIUS, (float) 25);
            // Reads the ambient content color at draw setup time, so the box follows whatever
            // color the surrounding tree provides.
            long contentColor = ((ColorValue) composer.consume(ColorLocals.LOCAL_CONTENT_COLOR)).value;
            Boxes.box(CoroutineBridge.drawBehind(sized, new DrawLambda(2, contentColor)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BorderedBoxRestart(modifier, changed, defaults);
        }
    }
}
