/*
 * Declares a keyed set of context elements with lookup by key, folding, removal of a key and
 * merging of two sets.
 */
package unnamed;

public interface CoroutineContextSet {

    ContextElement get(ContextKey key);

    Object fold(Object initial,
            ComposeContentLambda operation);

    CoroutineContextSet minusKey(ContextKey key);

    CoroutineContextSet plus(CoroutineContextSet context);

}
