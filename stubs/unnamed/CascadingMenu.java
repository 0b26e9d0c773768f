// Part of the Compose stand-in: a menu popup's hold on its anchor's tree observer and the layout listener it added there.
package unnamed;

import android.view.ViewTreeObserver;

public final class CascadingMenu {
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public ViewTreeObserver treeObserver;

    public CascadingMenu(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.globalLayoutListener = globalLayoutListener;
    }
}
