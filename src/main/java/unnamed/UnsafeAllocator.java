/*
 * Creates an instance of the given class by reflectively invoking the held method on the held
 * receiver, with the class as its only argument; failures of that invoke, access or a wrapped
 * thrown exception, reach the caller unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through sun.misc.Unsafe.allocateInstance. */
public final class UnsafeAllocator extends ObjectAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        return allocateInstance.invoke(unsafe, clazz);
    }
}
