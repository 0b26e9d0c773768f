// Part of the Compose stand-in: composes SwitchComposables.SwitchContent again with the arguments it was given.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContentRestart implements Function2<Object, Object, Unit> {
    private final boolean checked;
    private final UiModifier modifier;
    private final Function1 onCheckedChange;
    private final long offset;
    private final InteractionTracker interactionSource;
    private final SwitchState properties;
    private final ShapeSpec shape;
    private final long color;
    private final float elevation;
    private final ContentPadding padding;
    private final int changed;

    public SwitchContentRestart(boolean checked, UiModifier modifier, Function1 onCheckedChange, long offset,
            InteractionTracker interactionSource, SwitchState properties, ShapeSpec shape, long color, float elevation,
            ContentPadding padding, int changed) {
        this.checked = checked;
        this.modifier = modifier;
        this.onCheckedChange = onCheckedChange;
        this.offset = offset;
        this.interactionSource = interactionSource;
        this.properties = properties;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Setting the low bit of changed forces the call, as Compose's restart lambdas do, but the
        // other bits pass on as they are, without the updateChangedFlags step Compose applies.
        SwitchComposables.SwitchContent(checked, modifier, onCheckedChange, offset, interactionSource, properties, shape, color,
                elevation, padding, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
