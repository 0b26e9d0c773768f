// Part of the Compose stand-in: starts a drag and drop from a view with the given shadow.
package unnamed;

import android.content.ClipData;
import android.view.View;

public final class ViewDelegate {
    public static final ViewDelegate instance = new ViewDelegate();

    /** View.startDragAndDrop with the data to carry (none is allowed) and the shadow; true when the drag started. */
    public boolean run(View view, ClipData data, View.DragShadowBuilder shadow) {
        return view.startDragAndDrop(data, shadow, null, 0);
    }
}
