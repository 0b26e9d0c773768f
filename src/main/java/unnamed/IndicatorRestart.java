/*
 * Keeps the state, modifier, colour and flags of one showProgressIndicator call, so the composer
 * can run it again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes CompositionUtils' progress indicator again with the same arguments. */
public final class IndicatorRestart implements Function2<Object, Object, Unit> {
    private final TransitionState state;
    private final UiModifier modifier;
    private final long color;
    private final int changed;

    public IndicatorRestart(TransitionState state, UiModifier modifier, long color, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // The same arguments are passed again, with the lowest bit of changed set by changed | 1.
        CompositionUtils.showProgressIndicator(state, modifier, color, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
