package unnamed;

public final class LayoutRenderLambda implements ComposeContentLambda {
    public final UiModifier modifier;
    public final StyleSpec style;
    public final ContentPadding state;

    public final boolean checked;
    public final boolean enabled;
    public final ShapeState shapeState;

    public final Alignment colors;
    public final SpacedArrangement elevation;
    public final VerticalAlignment interaction;
    public final SpacedArrangement border;
    public final ShapeOption shapeSpec;
    public final SuspendAction contentPadding;
    public final int changedBits;
    public final int changedBits2;
    public final int changedBits3;

    public LayoutRenderLambda(UiModifier modifier, StyleSpec style, ContentPadding state, boolean enabled, ShapeState shapeState, boolean checked, Alignment colors, SpacedArrangement elevation, VerticalAlignment interaction, SpacedArrangement border, ShapeOption shapeSpec, SuspendAction contentPadding, int changedBits, int changedBits2, int changedBits3) {
        this.modifier = modifier;
        this.style = style;
        this.state = state;
        this.shapeState = shapeState;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.elevation = elevation;
        this.interaction = interaction;
        this.border = border;
        this.shapeSpec = shapeSpec;
        this.contentPadding = contentPadding;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();

        int changed = SharedHelpers.updateChangedFlags(changedBits | 1);
        int changed1 = SharedHelpers.updateChangedFlags(changedBits2);
        Widgets.renderItem(modifier, style, state, enabled, shapeState, checked, colors, elevation, interaction, border, shapeSpec, contentPadding, composer, changed, changed1, changedBits3);
        return UnitValue.INSTANCE;
    }
}
