package unnamed;

/** One element of a coroutine context, as CoroutineContextSet.get returns it. */
public interface ContextElement extends CoroutineContextSet {
}
