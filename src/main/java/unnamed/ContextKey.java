package unnamed;

/** The key a coroutine context element is found, and removed, by (CoroutineContextSet.get and minusKey). */
public interface ContextKey {
}
