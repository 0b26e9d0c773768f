package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** A coroutine's failed final state (kotlinx's CompletedExceptionally), the one state ResumableTask counts as a failure. */
public class FailedState extends CompletedExceptionally {
    public FailedState(Throwable cause) {
        super(cause, false);
    }
}
