package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** The lock that guards a ResourceTracker's entries. */
public final class SyncLock extends ReentrantLock {
}
