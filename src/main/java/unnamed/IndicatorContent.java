package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The progress indicator's content for its state: the bordered box under the indicator's modifier (the colour is not used). */
public final class IndicatorContent implements Function4<Object, Object, Object, Object, Unit> {
    private final long color;
    private final UiModifier modifier;

    public IndicatorContent(long color, UiModifier modifier) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Object scope, Object state, Object composer, Object changed) {
        CompositionUtils.showBorderedBox(modifier, (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
