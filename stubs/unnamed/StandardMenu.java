// Part of the Compose stand-in: a menu popup's hold on its anchor's tree observer and the layout listener it added there.
package unnamed;

import android.view.ViewTreeObserver;

public final class StandardMenu {
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public ViewTreeObserver treeObserver;

    public StandardMenu(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.globalLayoutListener = globalLayoutListener;
    }
}
