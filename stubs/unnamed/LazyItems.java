// Part of the Compose stand-in: the receiver of a lazy list's content; each item is composed at once in a group keyed by
// the item's key, so an item keeps its remembered state when the items before it change. It then hands the list's
// measurement each item's key and content, and the nodes that content emitted (the stand-in composes every item, so
// subcomposing one hands back what it emitted then).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LazyItems implements ItemProvider, ItemContentFactory, SubcomposeScope {
    private final UiComposer composer;
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Function2> contents = new ArrayList<>();
    private final ArrayList<List> nodes = new ArrayList<>();

    LazyItems(UiComposer composer) {
        this.composer = composer;
    }

    public void item(Object key, Function2 content) {
        List<LayoutTreeNode> siblings = composer.node.children;
        int first = siblings.size();
        composer.startReplaceGroup(key.hashCode());
        content.invoke(composer, 0);
        composer.end(false);
        keys.add(key);
        contents.add(content::invoke);
        nodes.add(new ArrayList<>(siblings.subList(first, siblings.size())));
    }

    int count() {
        return keys.size();
    }

    @Override
    public Object getKey(int index) {
        return keys.get(index);
    }

    /** The items are given no content type. */
    @Override
    public Object getContentType(int index) {
        return null;
    }

    @Override
    public Function2 getContent(int index, Object key, Object contentType) {
        return contents.get(index);
    }

    @Override
    public List subcompose(Object key, Function2 content) {
        return nodes.get(contents.indexOf(content));
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
