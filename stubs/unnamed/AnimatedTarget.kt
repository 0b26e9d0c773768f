// Part of the Compose stand-in: the state of an anchored drag: its anchors (a TargetSpec in specState), its offset
// (progress), its current value, and the value it moves to once the mutation in hand ends (pending target).
package unnamed

import kotlinx.coroutines.sync.Mutex

class AnimatedTarget {
    @JvmField val specState = SpecState()
    @JvmField val mutatorHolder = MutationQueue()
    @JvmField val progress = ProgressState()
    private val current = MutableStateValue(null)
    private val pending = MutableStateValue(null)

    fun currentSpec(): TargetSpec? = specState.getValue() as TargetSpec?

    fun setPendingTarget(value: Any?) = pending.setValue(value)

    fun applyTarget(value: Any?) = current.setValue(value)
}

/** Anchors: where each value sits (NaN for a value without an anchor). */
interface TargetSpec {
    fun fractionFor(value: Any?): Float
}

/** An anchored drag's offset, NaN until it is first set. */
class ProgressState : FloatStateValue(Float.NaN) {
    companion object {
        @JvmStatic
        fun update(state: ProgressState, value: Float) {
            state.floatValue = value
        }
    }
}

/** A coroutine mutex whose lock can also be tried without an owner. */
class SimpleMutex : Mutex by Mutex() {
    fun tryLock(): Boolean = tryLock(null)
}
