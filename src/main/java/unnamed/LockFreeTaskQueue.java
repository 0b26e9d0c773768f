package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import sun.misc.Unsafe;

/**
 * Tasks live in a chain of segments. This field points at the current one, and each operation
 * moves it to the successor when the segment turns it away, then retries.
 */
public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");

    public static final long curOffset;

    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    static {
        try {
            curOffset = UnsafeAccess.unsafe.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            // The throw statement lets the compiler see that curOffset is assigned on every path
            // that completes, while the original throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean addTask(Runnable runnable){
        while (true) {
            Objects.requireNonNull(updater);
            Unsafe unsafe = UnsafeAccess.unsafe;
            long o = curOffset;
            LockFreeTaskQueueCore taskSegment = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, o);

            // Result 0 means added. Result 1 moves to the next segment and retries. Result 2
            // returns false. Any other value retries after a fresh read.
            int i = taskSegment.addLast(runnable);

            boolean bl;
            if (i != 0) {

                if (i != 1) {
                    if (i == 2){
                        bl = false;
                        return bl;
                    }
                } else {

                    LockFreeTaskQueueCore taskSegment2 = taskSegment.next();
                    Unsafe unsafe2;

                    // The loop ends once this thread swaps the field or sees another thread
                    // already moved it off this segment; either way the next pass reads the new
                    // segment.
                    do {
                        unsafe2 = UnsafeAccess.unsafe;
                    } while (!unsafe2.compareAndSwapObject(this, curOffset, taskSegment, taskSegment2) && unsafe2.getObjectVolatile(this, o) == taskSegment);
                }

            }else{
                bl = true;
                return bl;
            }
        }

    }

    public final void close() {
        while (true) {
            Objects.requireNonNull(updater);
            Unsafe unsafe = UnsafeAccess.unsafe;
            long o = curOffset;
            LockFreeTaskQueueCore taskSegment = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, o);

            // A segment that cannot be closed in place is replaced by its successor, so close
            // returns only after some segment accepted it.
            if (!taskSegment.close()) {

                LockFreeTaskQueueCore taskSegment2 = taskSegment.next();
                Unsafe unsafe2;

                do {
                    unsafe2 = UnsafeAccess.unsafe;
                } while (!unsafe2.compareAndSwapObject(this, curOffset, taskSegment, taskSegment2) && unsafe2.getObjectVolatile(this, o) == taskSegment);

                continue;
            }
            return;
        }
    }

    public final int size() {
        Objects.requireNonNull(updater);
        LockFreeTaskQueueCore taskSegment = (LockFreeTaskQueueCore) UnsafeAccess.unsafe.getObjectVolatile(this, curOffset);
        Objects.requireNonNull(taskSegment);

        // Only the current segment is counted.
        return taskSegment.getSize();
    }

    public final Object removeFirst() {
        while (true) {
            Objects.requireNonNull(updater);
            Unsafe unsafe = UnsafeAccess.unsafe;
            long o = curOffset;
            LockFreeTaskQueueCore taskSegment = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, o);
            Object _this = taskSegment.removeFirstOrNull();

            // Any other value, including null, is returned as is.
            if (_this == LockFreeTaskQueueCore.REMOVE_FROZEN) {

                LockFreeTaskQueueCore taskSegment2 = taskSegment.next();
                Unsafe unsafe2;

                do {
                    unsafe2 = UnsafeAccess.unsafe;
                } while (!unsafe2.compareAndSwapObject(this, curOffset, taskSegment, taskSegment2) && unsafe2.getObjectVolatile(this, o) == taskSegment);

            } else {
                return _this;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
