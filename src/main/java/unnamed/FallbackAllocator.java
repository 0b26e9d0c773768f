package unnamed;

/** Used when no platform hook resolved: every allocation fails. */
public final class FallbackAllocator extends ObjectAllocator {
    @Override
    public Object newInstance(Class clazz) {
        throw new UnsupportedOperationException("Cannot allocate " + clazz.getName()
                + ": no way to create an instance without calling a constructor");
    }
}
