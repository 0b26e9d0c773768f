/*
 * Context set that holds a throwable next to a following context set and forwards fold, get,
 * minusKey and plus unchanged to that next set; the cause is only kept as a public field.
 */
package unnamed;

public final class ExceptionContext implements CoroutineContextSet {
    public final Throwable cause;
    public final CoroutineContextSet next;

    public ExceptionContext(CoroutineContextSet next, Throwable cause) {
        this.next = next;
        this.cause = cause;
    }

    @Override
    public final Object fold(Object initial, ComposeContentLambda operation) {
        return this.next.fold(initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.next.get(key);
    }

    @Override
    public final CoroutineContextSet minusKey(ContextKey key) {
        return this.next.minusKey(key);
    }

    @Override
    public final CoroutineContextSet plus(CoroutineContextSet context) {
        return this.next.plus(context);
    }
}
