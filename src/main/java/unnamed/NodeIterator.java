/*
 * Walks a chain of LinkedEntry objects from nextEntry to expectedEnd inclusive. It follows next
 * when mode is 0 and previous otherwise. supportRemove keeps both cursors valid when an entry
 * leaves the chain during iteration.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalAware implements Iterator {

    public final int mode;

    public LinkedEntry nextEntry;

    public LinkedEntry expectedEnd;

    public NodeIterator(LinkedEntry next, LinkedEntry expectedEnd, int mode) {
        this.mode = mode;
        this.expectedEnd = expectedEnd;
        this.nextEntry = next;
    }

    public final LinkedEntry forward(LinkedEntry entry) {
        switch (this.mode) {
            default:
                return entry.previous;
            case 0:
                return entry.next;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean hasNext;
        // Only nextEntry is checked here. Reaching the end is handled in next, which clears
        // nextEntry after returning the end entry.
        if (this.nextEntry != null) {
            hasNext = true;
        } else {
            hasNext = false;
        }

        return hasNext;
    }

    @Override
    public final void supportRemove(LinkedEntry entry) {
        LinkedEntry end = this.expectedEnd;
        LinkedEntry replacement = null;
        if (end == entry) {
            LinkedEntry next = this.nextEntry;
            if (entry == next) {
                this.nextEntry = null;
                this.expectedEnd = null;
            }
        }

        // A removed end moves one step back toward the start, against the walk direction. In mode
        // 0, a chain A, B, C with end C gets end B.
        if (this.expectedEnd == entry) {
            switch (this.mode) {
                default:
                    end = this.expectedEnd.next;
                    break;
                case 0:
                    end = this.expectedEnd.previous;
            }

            this.expectedEnd = end;
        }

        if (this.nextEntry == entry) {
            end = this.expectedEnd;
            // A removed next entry is replaced by the entry after it, or by null when no end is
            // set, which ends the walk.
            if (end != entry && end != null) {
                replacement = this.forward(this.nextEntry);
            }

            this.nextEntry = replacement;
        }
    }

    @Override
    public final Object next() {
        LinkedEntry current = this.nextEntry;
        LinkedEntry end = this.expectedEnd;
        if (current != end && end != null) {
            this.nextEntry = this.forward(current);
        } else {
            this.nextEntry = null;
        }

        return current;
    }
}
