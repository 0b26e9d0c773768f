// Part of the Compose stand-in: the lazy row and column, which hand their arguments to the lazy list's body
// (Widgets.renderItem) as a row or a column.
package unnamed;

public abstract class LazyLists {
    public static void LazyRow(UiModifier modifier, LazyListState state, ContentPadding contentPadding, SpacedArrangement arrangement,
            VerticalAlignment alignment, FlingBehavior flingBehavior, boolean reverse, OverscrollEffect overscroll, SuspendAction content,
            UiComposer composer, int changed) {
        Widgets.renderItem(modifier, state, contentPadding, reverse, flingBehavior, false, null, null, alignment, arrangement,
                overscroll, content, composer, changed, 0, 0);
    }

    public static void LazyColumn(UiModifier modifier, LazyListState state, ContentPadding contentPadding, SpacedArrangement arrangement,
            Alignment alignment, FlingBehavior flingBehavior, boolean reverse, OverscrollEffect overscroll, SuspendAction content,
            UiComposer composer, int changed) {
        Widgets.renderItem(modifier, state, contentPadding, reverse, flingBehavior, true, alignment, arrangement, null, null,
                overscroll, content, composer, changed, 0, 0);
    }
}
