/*
 * Map entry node that carries tree links (parent, left, right, height) and a place in a circular
 * doubly linked list through next and prev. The sentinel constructor makes a one-node ring, and
 * the other constructor splices a new node into that ring. equals and hashCode follow the
 * Map.Entry rules on key and value, and setValue refuses null except on a sentinel.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {

    public TreeNode left;

    public TreeNode parent;

    public TreeNode right;

    public TreeNode next;

    public TreeNode prev;

    public final Object key;

    public Object value;

    public int height;

    public final boolean isSentinel;

    public TreeNode(boolean isSentinel) {
        this.key = null;
        this.isSentinel = isSentinel;
        // Pointing to itself makes the sentinel an empty ring; its key stays null and its height
        // 0.
        this.prev = this;
        this.next = this;
    }

    /**
     * Splices itself between prev (before) and next (after). Height starts at 1, as for a
     * leaf.
     */
    public TreeNode(boolean isSentinel, TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.isSentinel = isSentinel;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // prev and next must be neighbours. Inserting B with prev A and next S into the ring S, A
        // gives S, A, B.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object entry) {
        boolean keyEq = false;
        if (entry instanceof Map.Entry) {
            Map.Entry entry2 = (Map.Entry) entry;
            Object entry2Key = this.key;
            if (entry2Key == null ? entry2.getKey() == null : entry2Key.equals(entry2.getKey())) {
                Object value = this.value;
                Object entry2Value = entry2.getValue();
                if (value == null ? entry2Value == null : value.equals(entry2Value)) {
                    keyEq = true;
                }
            }
        }
        return keyEq;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int k = 0;
        int h = 0;
        if (key == null) {
            h = 0;
        } else {
            h = key.hashCode();
        }
        Object value = this.value;
        if (value != null) {
            k = value.hashCode();
        }
        // Key hash XOR value hash, with null counting as 0, as Map.Entry requires, so equal
        // entries from other maps hash alike.
        return h ^ k;
    }

    @Override
    public final Object setValue(Object value) {
        // Null is handed to Errors.throwNullPointer, and null is returned only if that call comes
        // back.
        if (value == null && !this.isSentinel) {
            Errors.throwNullPointer("value == null");
            return null;
        }
        Object previous = this.value;
        this.value = value;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
