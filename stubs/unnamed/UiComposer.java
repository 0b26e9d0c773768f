// Part of the Compose stand-in: runs composable bodies, keeps remembered values per group and emits the node tree.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Every pass composes the whole content again (nothing is skipped), so the node tree is always
 * complete. Groups are matched by key among the siblings not yet visited; a group that is not
 * found is new, and the slots of groups left unvisited are dropped at the end of their parent.
 */
public class UiComposer {
    public static final EmptySlot EMPTY = new EmptySlot();
    static UiComposer composing;

    public boolean inserting;
    public long compoundKeyHash;
    final Runnable onInvalidate;
    final Group root = new Group(0);
    Group current;
    LayoutTreeNode node;

    UiComposer(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    static final class Group {
        final int key;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        Group parent;
        int childIndex;
        int slotIndex;
        boolean fresh = true;
        boolean isNode;
        long hashBefore;
        LayoutTreeNode node;
        LayoutTreeNode parentNode;
        RestartScope restartScope;

        Group(int key) {
            this.key = key;
        }
    }

    void compose(LayoutTreeNode rootNode, Function2 content) {
        composing = this;
        current = root;
        root.childIndex = 0;
        root.slotIndex = 0;
        node = rootNode;
        rootNode.children.clear();
        setKeyHash(0);
        inserting = root.fresh;
        content.invoke(this, 1);
        trim(root);
        root.fresh = false;
        composing = null;
    }

    /** Drops every group and remembered value, so the next pass composes as if for the first time. */
    void dispose() {
        root.children.clear();
        root.slots.clear();
        root.fresh = true;
    }

    void invalidate() {
        onInvalidate.run();
    }

    private void start(int key, boolean isNode) {
        Group parent = current;
        Group group = null;
        for (int i = parent.childIndex; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                group = parent.children.remove(i);
                break;
            }
        }
        if (group == null) {
            group = new Group(key);
        }
        parent.children.add(parent.childIndex++, group);
        group.parent = parent;
        group.childIndex = 0;
        group.slotIndex = 0;
        group.isNode = isNode;
        group.hashBefore = compoundKeyHash;
        setKeyHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
        inserting = group.fresh;
        current = group;
    }

    private void setKeyHash(long hash) {
        compoundKeyHash = hash;
    }

    private static void trim(Group group) {
        while (group.children.size() > group.childIndex) {
            group.children.remove(group.children.size() - 1);
        }
        while (group.slots.size() > group.slotIndex) {
            group.slots.remove(group.slots.size() - 1);
        }
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void startReusableNode() {
        start(125, true);
    }

    public void createNode(NodeFactory factory) {
        current.node = factory.create();
        useNode();
    }

    /** Every pass composes the whole content, so a node used again gets its children anew, and its parent's locals until it sets its own. */
    public void useNode() {
        current.parentNode = node;
        node.children.add(current.node);
        current.node.locals = node.locals;
        node = current.node;
        node.children.clear();
    }

    /** Starts a layout node group: a new node on the first pass, the same node after. */
    public LayoutTreeNode startLayoutNode() {
        startReusableNode();
        if (inserting) {
            createNode(NodeSetters.CONSTRUCTOR);
        } else {
            useNode();
        }
        return node;
    }

    /** Ends the innermost group; a node group also gives the parent node back. */
    public void end(boolean isNode) {
        Group group = current;
        trim(group);
        if (isNode) {
            node = group.parentNode;
        }
        group.fresh = false;
        setKeyHash(group.hashBefore);
        current = group.parent;
        inserting = current.fresh;
    }

    public void startRestartGroup(int key) {
        start(key, false);
    }

    /** Ends a restartable group and hands back its scope, the same one on every pass. */
    public RestartScope endRestartGroup() {
        Group group = current;
        end(false);
        if (group.restartScope == null) {
            group.restartScope = new RestartScope();
        }
        return group.restartScope;
    }

    public void startDefaults() {
        start(-127, false);
    }

    public void endDefaults() {
        end(false);
    }

    /** Nothing is ever skipped. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Keeps the value in the next slot; true when it differs from the one kept on the last pass. */
    public boolean changed(Object value) {
        Object kept = rememberedValue();
        if (kept != EMPTY && Objects.equals(kept, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object kept = rememberedValue();
        if (kept == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** With every pass composing everything, a body always runs. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    public void skipToGroupEnd() {
        current.childIndex = current.children.size();
        current.slotIndex = current.slots.size();
    }

    public Object rememberedValue() {
        Group group = current;
        if (group.slotIndex == group.slots.size()) {
            group.slots.add(EMPTY);
        }
        return group.slots.get(group.slotIndex++);
    }

    public void updateRememberedValue(Object value) {
        current.slots.set(current.slotIndex - 1, value);
    }

    public CompositionLocalMap currentLocals() {
        return node.locals != null ? node.locals : CompositionLocalMap.EMPTY;
    }

    public Object consume(CompositionLocalKey key) {
        return currentLocals().get(key);
    }
}
