package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate

/** An action kept to be run later. */
fun interface PendingAction {
    suspend fun invoke(): Any?
}

/** A range of text; collapsed when it is empty. */
class TextSpan(@JvmField val start: Int, @JvmField val end: Int) {
    val collapsed: Boolean get() = start == end
}

/** An editor connection whose commits run on [dispatcher]. */
class TextConnection(@JvmField val dispatcher: CoroutineContext) {
    @JvmField val commits = ArrayList<TextCommit>()
}

/** [text] committed over [span], after [previous] when there is one. */
class TextCommit(@JvmField val span: TextSpan, @JvmField val previous: TextCommit?, @JvmField val connection: TextConnection, @JvmField val text: String)

/** Commits [commit] on its connection. */
class SuspendTask(private val connection: TextConnection, private val commit: TextCommit, completion: Any?, flags: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.commits.add(commit)
    }
}

/** Text waiting to be committed through [connection]; [flushed] once a flush has been tried. */
class InputSession {
    @JvmField var connection: TextConnection? = null
    @JvmField var flushed = false
    @JvmField val pending = MutableStateFlow<Pair<String, TextSpan>?>(null)

    suspend fun awaitPending() {
        pending.first { it != null }
    }

    fun takePending(): Pair<String, TextSpan>? = pending.getAndUpdate { null }
}

class PromptState {
    @JvmField val visible = MutableStateValue(false)
}

/** A shown prompt that its [continuation] waits on until the user answers. */
class ConfirmationPrompt {
    @JvmField val state = PromptState()
    @JvmField var continuation: CancellableContinuation<Unit>? = null
}

/** What a delayed action waits for before it runs. */
fun interface ActionGate {
    suspend fun awaitGate()
}

/** The owner of a delayed action: its gate and the action itself. */
interface ActionHost {
    val gate: ActionGate

    suspend fun perform()
}
