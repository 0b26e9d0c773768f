package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// The names the flow lambdas (SuspendDispatcher, DelegatingFlow, MultiCollectLambda) give to
// Kotlin's and kotlinx.coroutines' own types.

/** Sends each value of the collector at [index] to the channel, with its index. */
class IndexedChannelCollector(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}

/** Lazy sharing's started flag: START is sent once. */
typealias CollectedValues = Ref.BooleanRef

/** A shared flow's subscription count. */
typealias SharedFlowSource = StateFlow<Int>

typealias UpstreamFlow = Flow<Any?>

/** Passes every value on to [collector] (an Emitter); [kind] is the flow kind that made it. */
class ForwardingCollector(collector: FlowCollector<Any?>, @JvmField val kind: Int) : Emitter(collector)

/**
 * The collector a flow { } block emits through: values go on to [collector] only from the
 * coroutine that collects, and none after the block has ended.
 */
class ScopedCollector(private val collector: FlowCollector<Any?>, private val context: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow invariant is violated: emission after the flow block completed" }
        check(currentCoroutineContext()[Job] === context[Job]) { "Flow invariant is violated: emission from another coroutine" }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}

object MapCapacity {
    /** A hash map's capacity for [size] entries. */
    @JvmStatic fun forSize(size: Int): Int = if (size < 3) size + 1 else if (size < (1 shl 30)) (size / 0.75f + 1f).toInt() else Int.MAX_VALUE
}

/** A set being built; BuiltSets.build gives the built one. */
class SetBuilder<T> : LinkedHashSet<T>()
