// Part of the Compose stand-in: a modifier node's coroutine scope, the channel a popup node signals its draws through, and
// the popup node's coroutine that copies its content again after each draw.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel

/** A node's coroutines run on the main thread. */
class NodeScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
}

interface SignalSink {
    /** Sends without waiting; dropped when no one is receiving. */
    fun trySend(value: Any?)
}

class ScopeChannel(@JvmField val channel: Channel<Any?>) : SignalSink {
    override fun trySend(value: Any?) {
        channel.trySend(value)
    }
}

/** Case 6: for each draw signal of the popup node [owner], copies its popup's content again. */
class MultiCaseSuspendLambda(private val case: Int, completion: Continuation<*>?, private val owner: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(case == 6) { "case $case" }
        val node = owner as AnchoredPopupNode
        val channel = node.scope!!.channel
        while (true) {
            channel.receive()
            node.positionProvider?.updateContent()
        }
    }
}
