// Part of the Compose stand-in: the step from a view parent to its own parent, for walking up a view tree.
package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentOf implements Function1 {
    public static final ParentOf INSTANCE = new ParentOf();

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
