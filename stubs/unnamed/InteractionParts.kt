// Part of the Compose stand-in: the interactions, animated values and nodes that SuspendDispatcher's
// interaction branches and DelayedTimeoutLambda act on (hover, focus, drag and press interactions, an
// offset, a tween, a value animated over it, the ripple's state layer, the pointer handler's waiter).
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

interface Interaction

/** Hover enter and exit. */
class HoverEnter : Interaction

class HoverExit(@JvmField val enter: HoverEnter) : Interaction

/** Focus and unfocus. */
class Focus : Interaction

class Unfocus(@JvmField val focus: Focus) : Interaction

/** Drag start, stop and cancel. */
class DragStart : Interaction

class DragStop(@JvmField val start: DragStart) : Interaction

class DragCancel(@JvmField val start: DragStart) : Interaction

/** A press, its release and its cancel. */
interface PressInteraction : Interaction

class Press(@JvmField val pressPosition: Long) : PressInteraction

class PressRelease(@JvmField val press: Press) : PressInteraction

class PressCancel(@JvmField val press: Press) : PressInteraction

/** Moves presses by [offset]; [shiftedPresses] maps each press to its moved copy. */
class PressShifter(@JvmField val offset: Long) {
    @JvmField val shiftedPresses = HashMap<Press, Press>()
}

/** An easing of a fraction of the time to a fraction of the way. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

object Easings {
    @JvmField val linear = Easing { it }
}

/** A tween: [duration] ms after [delay] ms, through [easing]. */
class TweenSpec(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: Easing)

object StateLayerDefaults {
    @JvmField val tween = TweenSpec(15, 0, Easings.linear)
}

object OffsetAnimationDefaults {
    /** The offset animation's default. */
    @JvmField val tween = TweenSpec(150, 0, Easings.linear)
}

/** A value (a Float or an Offset) animated to a target over a tween, a frame at a time. */
class Animatable(initial: Any) {
    @Volatile private var value: Any = initial

    fun currentValue(): Any = value

    suspend fun snapTo(target: Any) {
        value = target
    }

    suspend fun animateTo(target: Any, spec: TweenSpec) {
        val start = value
        delay(spec.delay.toLong())
        val frames = spec.duration / FRAME_MS
        for (i in 1 until frames) {
            delay(FRAME_MS.toLong())
            val t = spec.easing.transform(i / frames.toFloat())
            value = when (start) {
                is Float -> start + ((target as Float) - start) * t
                is Offset -> (target as Offset).let { Offset(start.x + (it.x - start.x) * t, start.y + (it.y - start.y) * t) }
                else -> target
            }
        }
        value = target
    }

    private companion object {
        const val FRAME_MS = 16
    }
}

/** A pressed-look node: [pressed] while pressed. */
class PressIndicationNode : ModifierNode(), DrawNode {
    @JvmField var pressed = false
}

/** A ripple's state layer: whether bounded, its alpha producer, the animated alpha, the open interactions and the shown one. */
class StateLayer {
    @JvmField var bounded: Any? = null
    @JvmField var alphaProducer: Any? = null
    @JvmField var animatedAlpha: Any? = null
    @JvmField var interactions: Any? = null
    @JvmField var currentInteraction: Any? = null
}

/** Presses that came before the node had a size. */
class PendingPresses {
    @JvmField val items = ArrayList<Interaction>()

    fun add(interaction: Interaction) = items.add(interaction)
}

/** A ripple node: [bounded], [alphaProducer], [hasValidSize] once sized, [stateLayer]. */
class RippleNode(@JvmField val bounded: Boolean, @JvmField val alphaProducer: () -> Any?) : ModifierNode(), DrawNode {
    @JvmField var hasValidSize = false
    @JvmField val pendingInteractions = PendingPresses()
    @JvmField var stateLayer: StateLayer? = null
    @JvmField val presses = ArrayList<Press>()

    fun handlePressInteraction(interaction: PressInteraction) {
        when (interaction) {
            is Press -> presses.add(interaction)
            is PressRelease -> presses.remove(interaction.press)
            is PressCancel -> presses.remove(interaction.press)
        }
        invalidateDraw()
    }
}

/** Fades the state layer in to [alpha]. */
class StateLayerFadeIn(private val layer: StateLayer, private val alpha: Float, private val spec: TweenSpec, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (layer.animatedAlpha as Animatable).animateTo(alpha, spec)
}

/** Fades the state layer out. */
class StateLayerFadeOut(private val layer: StateLayer, private val spec: TweenSpec, completion: Any?, flags: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (layer.animatedAlpha as Animatable).animateTo(0f, spec)
}

/** Moves an animated offset to [offset]. */
class OffsetAnimation(private val animatable: Animatable, private val offset: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animatable.animateTo(Offset(offset), OffsetAnimationDefaults.tween)
}

/** A pointer handler coroutine; [pointerAwaiter] is its waiter for the next event. */
class PointerEventHandlerCoroutine {
    @JvmField var pointerAwaiter: Continuation<Any?>? = null
}
