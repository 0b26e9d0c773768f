// Part of the Compose stand-in: composes SwitchComposables.ButtonContent again with the arguments it was given.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentRestart implements Function2<Object, Object, Unit> {
    private final ContentPadding padding;
    private final UiModifier modifier;
    private final Function0 onClick;
    private final Function2 content;
    private final boolean enabled;
    private final ItemColors colors;
    private final ShapeSpec shape;
    private final int changed;
    private final int defaults;

    public ButtonContentRestart(ContentPadding padding, UiModifier modifier, Function0 onClick, Function2 content, boolean enabled,
            ItemColors colors, ShapeSpec shape, int changed, int defaults) {
        this.padding = padding;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        SwitchComposables.ButtonContent(padding, modifier, onClick, content, enabled, colors, shape, (UiComposer) composer,
                changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
