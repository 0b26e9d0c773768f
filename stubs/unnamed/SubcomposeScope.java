// Part of the Compose stand-in: where a lazy list's measurement gets an item's nodes, and the direction it lays out in.
package unnamed;

import java.util.List;

public interface SubcomposeScope {
    List subcompose(Object key, SuspendFunction2 content);

    LayoutDirection getLayoutDirection();
}
