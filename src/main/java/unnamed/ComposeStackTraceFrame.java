/*
 * Value object for a composition stack frame, identified by a group key and an optional group
 * offset, with equality, hashing and text built from those two fields.
 */
package unnamed;

import java.util.Objects;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    // The source info argument is not kept
    public ComposeStackTraceFrame(int n, FileUtils fileUtils, Integer n2) {
        this.groupKey = n;
        this.groupOffset = n2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame other = (ComposeStackTraceFrame)object;
        if (this.groupKey != other.groupKey) {
            return false;
        }
        if (!Objects.equals(null, null)) {
            return false;
        }
        if (!Objects.equals(this.groupOffset, other.groupOffset)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n = Integer.hashCode(this.groupKey);
        // The hash is (hash(groupKey)*31 + 0)*31 plus the offset's hash, or plus 0 when the offset
        // is null; for groupKey 5 and offset 2 that is (5*31)*31 + 2 = 4807.
        int n3 = (n * 31 + 0) * 31;
        int n2 = 0;
        Integer n4 = this.groupOffset;
        if (n4 != null) {
            n2 = n4.hashCode();
        }
        return n3 + n2;
    }

    public String toString() {
        // sourceInfo always prints as null because no source info is stored.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }
}
