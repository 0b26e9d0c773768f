// Part of the Compose stand-in: the interactions, animated values and nodes that SuspendDispatcher's
// interaction branches and DelayedTimeoutLambda act on (hover, focus, drag and press interactions, an
// offset, a tween, a value animated over it, the ripple's state layer, the pointer handler's waiter).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

interface rx0

/** Hover enter and exit. */
class it0 : rx0

class jt0(@JvmField val a: it0) : rx0

/** Focus and unfocus. */
class ll0 : rx0

class ml0(@JvmField val a: ll0) : rx0

/** Drag start, stop and cancel. */
class qc0 : rx0

class rc0(@JvmField val a: qc0) : rx0

class pc0(@JvmField val a: qc0) : rx0

/** A press, its release and its cancel. */
interface s22 : rx0

class q22(@JvmField val a: Long) : s22

class r22(@JvmField val a: q22) : s22

class p22(@JvmField val a: q22) : s22

/** An offset: x in the high 32 bits and y in the low, each a float's bits. */
class fq1(@JvmField val a: Long) {
    val x: Float get() = Float.fromBits((a ushr 32).toInt())
    val y: Float get() = Float.fromBits(a.toInt())

    override fun equals(other: Any?) = other is fq1 && other.a == a

    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** The sum of two offsets. */
        @JvmStatic fun d(first: Long, second: Long): Long = fq1(first).let { f -> fq1(second).let { s -> of(f.x + s.x, f.y + s.y) } }
    }
}

/** Moves presses by [a]; [b] maps each press to its moved copy. */
class td1(@JvmField val a: Long) {
    @JvmField val b = HashMap<q22, q22>()
}

/** An easing of a fraction of the time to a fraction of the way; [t] throws a GeneralSecurityException of message and value. */
fun interface x40 {
    fun a(fraction: Float): Float

    companion object {
        @JvmStatic
        fun t(value: Any?, message: String) = Failures.raise(value, message)
    }
}

object ce0 {
    @JvmField val b = x40 { it }
}

/** A tween: [duration] ms after [delay] ms, through [easing]. */
class xy2(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: x40)

object a92 {
    @JvmField val a = xy2(15, 0, ce0.b)
}

object uf2 {
    /** The offset animation's default. */
    @JvmField val d = xy2(150, 0, ce0.b)
}

/** A value (a Float or an fq1 offset) animated to a target over a tween, a frame at a time. */
class ff(initial: Any) {
    @Volatile private var value: Any = initial

    fun d(): Any = value

    suspend fun e(target: Any) {
        value = target
    }

    suspend fun c(target: Any, spec: xy2) {
        val start = value
        delay(spec.delay.toLong())
        val frames = spec.duration / FRAME_MS
        for (i in 1 until frames) {
            delay(FRAME_MS.toLong())
            val t = spec.easing.a(i / frames.toFloat())
            value = when (start) {
                is Float -> start + ((target as Float) - start) * t
                is fq1 -> (target as fq1).let { fq1(fq1.of(start.x + (it.x - start.x) * t, start.y + (it.y - start.y) * t)) }
                else -> target
            }
        }
        value = target
    }

    private companion object {
        const val FRAME_MS = 16
    }
}

object rh1 {
    @JvmStatic fun b(initial: Float) = ff(initial)
}

/** A pressed-look node: [v] while pressed. */
class tv2 : ModifierNode(), DrawNode {
    @JvmField var v = false
}

object s60 {
    @JvmStatic fun z(node: DrawNode) = node.invalidateDraw()
}

/** A ripple's state layer: a bounded, b alpha producer, c animated alpha, d open interactions, e the shown one. */
class sr {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}

/** Presses that came before the node had a size. */
class PendingPresses {
    @JvmField val items = ArrayList<rx0>()

    fun a(interaction: rx0) = items.add(interaction)
}

/** A ripple node: [t] bounded, [w] its alpha producer, [A] once sized, [x] its state layer. */
class ud(@JvmField val t: Boolean, @JvmField val w: () -> Any?) : ModifierNode(), DrawNode {
    @JvmField var A = false
    @JvmField val B = PendingPresses()
    @JvmField var x: sr? = null
    @JvmField val presses = ArrayList<q22>()

    fun K0(interaction: s22) {
        when (interaction) {
            is q22 -> presses.add(interaction)
            is r22 -> presses.remove(interaction.a)
            is p22 -> presses.remove(interaction.a)
        }
        invalidateDraw()
    }
}

/** Fades the state layer in to [alpha]. */
class lm1(private val layer: sr, private val alpha: Float, private val spec: xy2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (layer.c as ff).c(alpha, spec)
}

/** Fades the state layer out. */
class ep1(private val layer: sr, private val spec: xy2, completion: Any?, flags: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (layer.c as ff).c(0f, spec)
}

/** Moves an animated offset to [offset]. */
class a60(private val animatable: ff, private val offset: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animatable.c(fq1(offset), uf2.d)
}

/** A pointer handler coroutine; [g] is its waiter for the next event. */
class np2 {
    @JvmField var g: Continuation<Any?>? = null
}

/** A wait for a pointer event that took longer than [time] ms. */
class nz1(@JvmField val time: Long) : CancellationException("Timed out waiting for $time ms")

/** The failed result a waiter is resumed with. */
fun a82(exception: Throwable): Result<Any?> = Result.failure(exception)

typealias hk1<T> = MutableStateValue
