/*
 * ViewGroup that starts with one HostView child, recorded in both children and views, with
 * childCount 1, maxChildren 5 and an empty viewPool. It measures as 0 by 0, lays nothing out,
 * ignores layout requests and is tagged to be hidden in the inspector.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.zenvivo.full.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class PooledViewContainer extends ViewGroup {

    public final int maxChildren;

    public final ArrayList children;

    public final ArrayList views;

    public int childCount;

    public final HashMap viewPool;

    public PooledViewContainer(Context context) {
        super(context);
        this.maxChildren = 5;
        this.children = new ArrayList();
        this.views = new ArrayList();
        this.viewPool = new HashMap(14);
        // Without this, children would be clipped to the container's zero-size bounds.
        setClipChildren(false);
        HostView view = new HostView(context);
        addView(view);
        this.children.add(view);
        this.views.add(view);
        this.childCount = 1;
        setTag(R.id.hide_in_inspector_tag, true);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
