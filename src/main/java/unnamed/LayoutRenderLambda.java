/*
 * Captures every argument of one Widgets.renderItem call and replays that call whenever this
 * lambda is invoked with a composer, reusing the same modifier, state, padding, arrangements,
 * alignments, fling behavior, overscroll and content each time.
 */
package unnamed;

import java.util.Objects;

public final class LayoutRenderLambda implements ComposeContentLambda {
    public final UiModifier modifier;
    public final LazyListState state;
    public final ContentPadding contentPadding;

    public final boolean isVertical;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;

    public final Alignment horizontalAlignment;
    public final SpacedArrangement verticalArrangement;
    public final VerticalAlignment verticalAlignment;
    public final SpacedArrangement horizontalArrangement;
    public final OverscrollEffect overscroll;
    public final SuspendAction content;
    /**
     * Three words of changed flags from the captured call; only the first two pass through
     * updateChangedFlags before reaching renderItem.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int changedBits3;

    /**
     * The constructor takes reverseLayout, flingBehavior and isVertical in that order, unlike the
     * field order, and invoke passes them on in constructor order.
     */
    public LayoutRenderLambda(UiModifier modifier, LazyListState state, ContentPadding contentPadding, boolean reverseLayout, FlingBehavior flingBehavior, boolean isVertical, Alignment horizontalAlignment, SpacedArrangement verticalArrangement, VerticalAlignment verticalAlignment, SpacedArrangement horizontalArrangement, OverscrollEffect overscroll, SuspendAction content, int changedBits, int changedBits2, int changedBits3) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.overscroll = overscroll;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The second argument must be a non-null Integer; its value is not used.
        Objects.requireNonNull(((Integer) changedArg));

        // Bit 0 is set on the first flag word before updateChangedFlags; the third word goes to
        // renderItem unchanged.
        int changed = SharedHelpers.updateChangedFlags(changedBits | 1);
        int changed1 = SharedHelpers.updateChangedFlags(changedBits2);
        Widgets.renderItem(modifier, state, contentPadding, reverseLayout, flingBehavior, isVertical, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, overscroll, content, composer, changed, changed1, changedBits3);
        return UnitValue.INSTANCE;
    }
}
