/*
 * Collects one of several flows into a shared send channel. A shared counter lets the collector
 * that finishes last close the channel. runSteps calls reset on every step.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

internal class MultiCollectLambda(
    private val flows: Array<out Flow<Any?>>,
    private val index: Int,
    private val steps: List<ActionStep>,
    private val remaining: AtomicInteger,
    private val dependency: SendChannel<Any?>,
) {
    suspend fun CoroutineScope.runSteps() {
        for (i in steps) {
            // A failing step does not stop the remaining ones
            runCatching { i.reset() }
        }
    }

    suspend fun CoroutineScope.collectAll() {
        try {
            // The same index selects the flow and is handed to the collector along with the
            // channel.
            flows[index].collect(IndexedChannelCollector(dependency, index))
        } finally {
            // The last collector to finish closes the target
            if (remaining.decrementAndGet() == 0) {
                dependency.close(null)
            }
        }
    }
}
