/*
 * Creation goes through a reflected static method taking the target class and a constructor id;
 * the id is fixed at construction, so every class this allocator creates is passed the same id,
 * and reflective failures propagate.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectStreamClass.newInstance(Class, int), running only Object's constructor (its id given). */
public final class ObjectStreamAllocator extends ObjectAllocator {
    public final int constructorId;
    public final Method newInstance;

    public ObjectStreamAllocator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        return newInstance.invoke(null, clazz, constructorId);
    }
}
