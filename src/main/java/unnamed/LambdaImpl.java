package unnamed;

/** A function reference bound to its receiver (the object whose method it calls); the rest is what the compiler records of it. */
public abstract class LambdaImpl {
    protected final Object receiver;
    protected final int arity;

    protected LambdaImpl(int arity, Object receiver, Class<?> owner, String name, int flags) {
        this.arity = arity;
        this.receiver = receiver;
    }
}
