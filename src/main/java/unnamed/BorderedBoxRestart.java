/*
 * Composes CompositionUtils.showBorderedBox again with its saved modifier and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes CompositionUtils' bordered box again with the same arguments. */
public final class BorderedBoxRestart implements Function2<Object, Object, Unit> {
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;

    public BorderedBoxRestart(UiModifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // Bit 0 is set on changed, while defaults is passed through unchanged.
        CompositionUtils.showBorderedBox(modifier, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
