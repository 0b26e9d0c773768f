/*
 * Holds the fixed settings of one lazy layout measure pass and measures items by index. measure
 * first looks in its own ItemCache for placeables already measured. On a miss it takes the item's
 * measurables from the scope's placeablesCache, or subcomposes the item content to get them, then
 * measures each with the given constraints and caches the result. The placeables are then wrapped
 * in a LazyMeasuredItem together with this object's alignment, lanes, spacing and layout settings.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class LazyMeasureState {

    public final boolean isVertical;

    public final LazyMeasureScope measureScope;

    public final long measuredConstraints;

    public final int itemCount;

    public final int spacing;

    public final Alignment alignment;

    public final VerticalAlignment arrangement;

    public final int crossAxisSize;

    public final int lanes;

    public final long constraints;

    public final LazyLayoutState layoutState;

    public final ItemCache itemCache;

    public final ItemProvider itemProvider;

    public final LazyMeasureScope measureProvider;

    public LazyMeasureState(long constraints, boolean isVertical, ItemProvider itemProvider, LazyMeasureScope lazyMeasureScope, int itemCount, int spacing, Alignment alignment, VerticalAlignment arrangement, int crossAxisSize, int lanes, long visualOffset, LazyLayoutState lazyLayoutState) {
        this.isVertical = isVertical;
        this.measureScope = lazyMeasureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.crossAxisSize = crossAxisSize;
        this.lanes = lanes;
        // The constraints field receives visualOffset, which measure passes on to every
        // LazyMeasuredItem. The constraints argument is used only to build measuredConstraints.
        this.constraints = visualOffset;
        this.layoutState = lazyLayoutState;
        ItemCache defaultCache = ItemCaches.EMPTY;
        this.itemCache = new ItemCache();
        this.itemProvider = itemProvider;
        this.measureProvider = lazyMeasureScope;
        // Only the cross axis is bounded by the incoming constraints.
        this.measuredConstraints = ConstraintsFactory.create(0, isVertical ? ConstraintMath.maxWidth(constraints) : Integer.MAX_VALUE, 0, !isVertical ? ConstraintMath.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    public final LazyMeasuredItem measure(int index, long itemConstraints) {
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        // A hit here reuses the earlier placeables whatever itemConstraints is passed now.
        // Measuring the same index again therefore returns placeables sized with the first
        // constraints.
        List fragments = (List) itemCache.get(index);
        if (fragments == null) {
            int position = 0;
            LazyMeasureScope scope = this.measureProvider;
            ItemProvider scopeProvider = scope.itemProvider;
            ItemCache placeablesCache = scope.placeablesCache;
            // Second cache, owned by the scope, holds unmeasured measurables so that
            // subcomposition runs once per index. The key and content type here come from the
            // scope's provider.
            List list = (List) placeablesCache.get(index);
            if (list == null) {
                Object scopeKey = scopeProvider.getKey(index);
                Object scopeContentType = scopeProvider.getContentType(index);
                Function2 content = scope.itemContentFactory.getContent(index, scopeKey, scopeContentType);
                List measurables = scope.subcomposeScope.subcompose(scopeKey, content);
                placeablesCache.set(index, measurables);
                list = measurables;
            }
            int size = list.size();
            // Placeables keep the order of the measurables.
            ArrayList placeables = new ArrayList(size);
            while (position < size) {
                placeables.add(((MeasurableItem) list.get(position)).measure(itemConstraints));
                position++;
            }
            itemCache.set(index, placeables);
            fragments = placeables;
        }
        int mainAxisSpacing;
        // Only the last index gets no trailing spacing. With itemCount 5 and spacing 8, indexes 0
        // to 3 get 8 and index 4 gets 0.
        if (index != this.itemCount - 1) {
            mainAxisSpacing = this.spacing;
        } else {
            mainAxisSpacing = 0;
        }
        LayoutDirection layoutDirection = this.measureScope.subcomposeScope.getLayoutDirection();
        LayoutSettings layoutSettings = this.layoutState.layoutSettings;
        Alignment horizontalAlignment = this.alignment;
        VerticalAlignment verticalArrangement = this.arrangement;
        return new LazyMeasuredItem(index, fragments, isVertical, horizontalAlignment, verticalArrangement, layoutDirection, crossAxisSize, this.lanes, mainAxisSpacing, this.constraints, key, contentType, layoutSettings, itemConstraints);
    }
}
