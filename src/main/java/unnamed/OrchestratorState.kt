package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The orchestrator's state, as TaskEmitter's default kind copies it: nineteen values (five flags,
 * eleven values, two flags and the stored timestamp, the last); copy keeps each value whose bit is
 * set in its mask and takes the argument for the others.
 */
class OrchestratorState(@JvmField val values: List<Any?> = DEFAULTS) {
    /** The timestamp the settings store holds (0 when none). */
    val timestamp: Long get() = values[TIMESTAMP] as Long

    companion object {
        private const val TIMESTAMP = 18
        private val DEFAULTS: List<Any?> = List(TIMESTAMP + 1) { i ->
            when (i) {
                in 0..4, 16, 17 -> false
                TIMESTAMP -> 0L
                else -> null
            }
        }

        @JvmStatic
        fun copy(
            state: OrchestratorState,
            v0: Boolean, v1: Boolean, v2: Boolean, v3: Boolean, v4: Boolean,
            v5: Any?, v6: Any?, v7: Any?, v8: Any?, v9: Any?, v10: Any?, v11: Any?, v12: Any?, v13: Any?, v14: Any?, v15: Any?,
            v16: Boolean, v17: Boolean, v18: Long, keep: Int,
        ): OrchestratorState {
            val given = listOf(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18)
            return OrchestratorState(given.mapIndexed { i, v -> if (keep and (1 shl i) != 0) state.values[i] else v })
        }
    }
}

/** A state flow that TaskEmitter's default kind reads with getValue and replaces with updateState. */
class StateHolder(initial: Any?) {
    private val flow = MutableStateFlow(initial)

    val value: Any? get() = flow.value

    fun asStateFlow(): StateFlow<Any?> = flow

    /** Sets [update] when the value is [expected]; a null [expected] sets it in any case. */
    fun updateState(expected: Any?, update: Any?): Boolean =
        if (expected == null) {
            flow.value = update
            true
        } else {
            flow.compareAndSet(expected, update)
        }
}
