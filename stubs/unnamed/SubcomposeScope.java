// Part of the Compose stand-in: where a lazy list's measurement gets an item's nodes, and the direction it lays out in.
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

public interface SubcomposeScope {
    List subcompose(Object key, Function2 content);

    LayoutDirection getLayoutDirection();
}
