// Part of the Compose stand-in: the receiver of a lazy list's content; each item is composed at once in a group keyed by
// the item's key, so an item keeps its remembered state when the items before it change.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyItems {
    private final UiComposer composer;

    LazyItems(UiComposer composer) {
        this.composer = composer;
    }

    public void item(Object key, Function2 content) {
        composer.startReplaceGroup(key.hashCode());
        content.invoke(composer, 0);
        composer.end(false);
    }
}
