/*
 * Holds an insertion-ordered entry map and dirty-key set beside a ReentrantLock and a volatile
 * closed flag, plus a helper that closes an AutoCloseable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class ResourceTracker {

    public final LinkedHashMap entries;
    public final LinkedHashSet dirtyKeys;
    public final ReentrantLock lock;
    public volatile boolean closed;

    public ResourceTracker() {
        ReentrantLock syncLock = new ReentrantLock();
        this.lock = syncLock;
        this.entries = new LinkedHashMap();
        this.dirtyKeys = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable closeable) {
        // Null is ignored; any exception thrown while closing is rethrown wrapped in
        // RuntimeException.
        if(closeable != null) {
            try {
                CommonUtils.close(closeable);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
