package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TaskRunLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) {
    /**
     * kind 0 runs a PendingAction, 1 flushes an InputSession, and anything else waits on a
     * ConfirmationPrompt.
     */
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val action = target as PendingAction
                return action.invoke()
            }
            1 -> {
                val session = target as InputSession
                session.awaitPending()
                val pending = session.takePending()
                if (pending != null) {
                    val (text, span) = pending
                    val connection = session.connection
                    if (connection != null) {
                        // Nothing to commit for empty text or a collapsed span
                        if (text.length != 0 && !span.collapsed) {
                            val commit = TextCommit(span, null, connection, text)
                            withContext(connection.dispatcher, SuspendTask(connection, commit, null, 10))
                        }
                    }
                }
                // Set even when nothing was pending or there was no connection, so it marks the
                // flush attempt as done, not that text was committed.
                session.flushed = true
                return Unit
            }
            else -> {
                val prompt = target as ConfirmationPrompt
                // Stays suspended until something resumes the continuation stored on the prompt.
                suspendCancellableCoroutine<Unit> { continuation ->
                    prompt.state.visible.value = true
                    prompt.continuation = continuation
                }
                return Unit
            }
        }
    }
}
