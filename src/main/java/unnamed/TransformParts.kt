package unnamed

/** What TransformOperations.transform, StateMachine and their frames keep: see those classes (written from the frames alone). */
class TransformParams(@JvmField val factor: Float)

class TransformTarget(@JvmField var scale: Float)

/** Whether an element may take part in a transform; it may suspend. */
fun interface ElementCallback {
    suspend fun accept(element: Any?): Boolean
}

/** When a transform began; 0 while none runs. */
class TimestampHolder {
    @JvmField var time = 0L
}

/** A state: its step, run on each value the machine takes there, and the states values lead to. */
class StateEntry(@JvmField val step: suspend (Any?) -> Any?) {
    @JvmField val next = HashMap<Any?, StateEntry>()
}
