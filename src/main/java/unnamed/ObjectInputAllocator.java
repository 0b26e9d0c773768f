/*
 * Creation goes through a Method the caller looks up; newInstance invokes it statically (null
 * receiver) with the requested class and Object.class, and reflective failures reach the caller
 * unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectInputStream.newInstance(Class, Class), running only Object's constructor. */
public final class ObjectInputAllocator extends ObjectAllocator {
    public final Method newInstance;

    public ObjectInputAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        return newInstance.invoke(null, clazz, Object.class);
    }
}
