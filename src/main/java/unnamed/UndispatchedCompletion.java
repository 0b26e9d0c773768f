package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

/** The undispatched coroutine a resumed continuation completes into; it restores the thread context itself when it must. */
public final class UndispatchedCompletion {
    private final UndispatchedCoroutine<?> coroutine;

    UndispatchedCompletion(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    /** True when the caller restores the thread context (the coroutine has no saved context of its own). */
    public boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
