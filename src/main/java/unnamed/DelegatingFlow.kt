package unnamed

import java.io.Serializable

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow whose collection behaviour is selected by [mode]. */
class DelegatingFlow(
    private val mode: Int,
    private val source: Any
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as UpstreamFlow).collect(ForwardingCollector(collector, 1))
            // Emits source exactly once; a source that is not Serializable throws
            // ClassCastException.
            1 -> collector.emit(source as Serializable)
            2 -> {
                val scoped = ScopedCollector(collector, currentCoroutineContext())
                // The intercepted state is released even when the block throws or is cancelled.
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(scoped)
                } finally {
                    scoped.releaseIntercepted()
                }
            }
            else -> {
                // Every mode from 3 upward takes this path.
                val values = CollectedValues()
                (source as SharedFlowSource).collect(SuspendDispatcher(values, collector, 15))
            }
        }
    }
}
