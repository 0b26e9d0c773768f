package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow

// The names the flow lambdas (SuspendDispatcher, DelegatingFlow, MultiCollectLambda) give to
// Kotlin's and kotlinx.coroutines' own types.

typealias ak0<T> = FlowCollector<T>
typealias si2 = SharingCommand
typealias g20 = CoroutineScope
typealias d80 = () -> Any?
typealias yn = SendChannel<Any?>

/** The boolean, int and object cells a lambda shares with the flow that made it. */
typealias c62 = Ref.BooleanRef
typealias e62 = Ref.IntRef
typealias g62 = Ref.ObjectRef<Any?>

var Ref.BooleanRef.e: Boolean
    get() = element
    set(value) {
        element = value
    }

var Ref.IntRef.e: Int
    get() = element
    set(value) {
        element = value
    }

var Ref.ObjectRef<Any?>.e: Any?
    get() = element
    set(value) {
        element = value
    }

/** Closes the channel; the last of the combined collectors does so. */
fun SendChannel<Any?>.g(cause: Throwable?): Boolean = close(cause)

/** Sends each value of the collector at [index] to the channel, with its index. */
class hv(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}

/** Thrown by a collector to stop collecting once it needs no more values. */
class a(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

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

/** Collection helpers under the names the lambdas call. */
object gu {
    @JvmStatic fun z0(items: Iterable<Any?>, comparator: Comparator<*>): List<Any?> =
        @Suppress("UNCHECKED_CAST") items.sortedWith(comparator as Comparator<Any?>)

    @JvmStatic fun g0(items: List<Any?>): Any? = items.first()

    @JvmStatic fun p0(items: List<Any?>): Any? = items.last()

    @JvmStatic fun q0(items: List<Any?>): Any? = items.lastOrNull()

    @JvmStatic fun J0(items: Iterable<Any?>): Set<Any?> = items.toSet()
}

object lu {
    @JvmStatic fun Y(target: MutableCollection<Any?>, items: Iterable<*>): Boolean = target.addAll(items)
}

object vd1 {
    /** A hash map's capacity for [size] entries. */
    @JvmStatic fun N(size: Int): Int = if (size < 3) size + 1 else if (size < (1 shl 30)) (size / 0.75f + 1f).toInt() else Int.MAX_VALUE
}

object rh2 {
    /** The union of [set] and [other], in that order. */
    @JvmStatic fun b0(set: Set<Any?>, other: Iterable<*>): Set<Any?> = set + other
}

object un2 {
    @JvmStatic fun s(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** A set being built; BuiltSets.build gives the built one. */
class nh2<T> : LinkedHashSet<T>()
