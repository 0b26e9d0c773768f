/*
 * A lazily computed value shared across threads. getValue runs the initializer only while the
 * field still holds UNINITIALIZED_VALUE, then publishes the result with a compare-and-swap on the
 * field's Unsafe offset. When several threads race, each may run the initializer, but only the
 * first swap is kept and every caller returns that stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import sun.misc.Unsafe;

public final class LazyValue implements Lazy, Serializable {

    /**
     * Cleared after a successful publish so the lambda and anything it captures can be collected.
     * A null value here means another thread has already published a value.
     */
    public volatile Function0 initializer;
    // looked up by name in the static initializers
    public volatile Object f;

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    static {
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "f");
        VALUE_UPDATER = updater;
    }

    public static final long VALUE_OFFSET;
    static {
        try {
            long valueOffset = UnsafeAccess.unsafe.objectFieldOffset(LazyValue.class.getDeclaredField("f"));
            VALUE_OFFSET = valueOffset;
        }
        catch (Throwable th) {
            // Written as a throw so the compiler sees this block never completes normally, which
            // keeps VALUE_OFFSET definitely assigned.
            throw rethrow(th);
        }
    }

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.f = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        return this.f != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object value = this.f;
        UNINITIALIZED_VALUE uninitializedValue = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: a stored value is returned without locking or calling the initializer.
        if (value != uninitializedValue) {
            return value;
        }
        final Function0 initializerLambda = this.initializer;
        if (initializerLambda != null) {
            Object newValue = initializerLambda.invoke();
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeAccess.unsafe;
                offset = VALUE_OFFSET;
                // Only the thread whose swap succeeds clears the initializer and returns its own
                // result.
                if (unsafe.compareAndSwapObject(this, offset, uninitializedValue, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (unsafe.getObjectVolatile(this, offset) == uninitializedValue);
        }
        return this.f;
    }

    @Override
    public final String toString() {
        // Checks isInitialized first, so printing never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
