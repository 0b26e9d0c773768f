/*
 * Picks one strategy for creating instances at class load and publishes it as INSTANCE. The static
 * initializer tries three reflective routes in order: allocateInstance on sun.misc.Unsafe, then
 * the private getConstructorId and newInstance methods of ObjectStreamClass, then the private
 * newInstance of ObjectInputStream. The first route whose lookups all succeed is wrapped in its
 * allocator subclass. FallbackAllocator is used only when all three throw.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {
    public abstract Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException;

    public static final ObjectAllocator INSTANCE;

    static {
        ObjectAllocator objectAllocator;
        try {
            // Any Exception here, such as a missing class, a missing field or a refused
            // setAccessible, moves on to the next route instead of failing class initialization.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            Object unsafe = theUnsafeField.get(null);
            Method method = unsafeClass.getMethod("allocateInstance", Class.class);
            objectAllocator = new UnsafeAllocator(method, unsafe);
        } catch (Exception e) {
            try {
                Class<?> parameterType = Class.class;
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", parameterType);
                getConstructorId.setAccessible(true);
                // The id is looked up once, for Object.class, and is handed to the allocator
                // together with the newInstance method.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Class<?>[] newInstanceParams = new Class[]{Class.class, Integer.TYPE};
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", newInstanceParams);
                newInstanceMethod.setAccessible(true);
                objectAllocator = new ObjectStreamAllocator(constructorId, newInstanceMethod);
            } catch (Exception e1) {
                try {
                    Class<?>[] parameterTypes = new Class[]{Class.class, Class.class};
                    Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", parameterTypes);
                    newInstanceMethod.setAccessible(true);
                    objectAllocator = new ObjectInputAllocator(newInstanceMethod);
                } catch (Exception e2) {
                    objectAllocator = new FallbackAllocator();
                }
            }
        }
        INSTANCE = objectAllocator;
    }
}
