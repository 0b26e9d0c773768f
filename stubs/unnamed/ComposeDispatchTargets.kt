// Part of the Compose stand-in: the nodes and states that TaskDispatcher's Compose kinds act on.
package unnamed

import android.content.Context
import androidx.collection.MutableScatterSet

/** A density; LayoutScope is one. */
interface DisplayDensity

/** A shape; ShapeSpec is one. */
interface OutlineShape

/** A state read through its value; MutableStateValue is one. */
interface ObservableState {
    fun getValue(): Any?
}

/** A node of the tree, with the composition locals where it is attached. */
open class AttachableNode {
    @JvmField var attached = false
    @JvmField var locals: CompositionLocalMap = CompositionLocalMap.EMPTY
}

/** NodeLookup.resolve on a detached node stands for this: no locals. */
object NodeDefaults {
    @JvmField val EMPTY: CompositionLocalMap = CompositionLocalMap.EMPTY
}

object NodeLookup {
    @JvmStatic
    fun resolve(node: AttachableNode): CompositionLocalMap = node.locals
}

object InlineFieldHelper {
    /** The value of [key] where [node] is attached, or its default. */
    @JvmStatic
    fun parameter(node: AttachableNode, key: CompositionLocalKey): Any? =
        (if (node.attached) NodeLookup.resolve(node) else NodeDefaults.EMPTY).get(key)
}

object RenderKeys {
    @JvmField val CURRENT = CompositionLocalKey(null)
}

class RenderState(
    @JvmField val context: Context,
    @JvmField val density: DisplayDensity,
    @JvmField val size: Long,
    @JvmField val shape: OutlineShape,
)

/** TaskDispatcher kind 6: keeps the render state built from the current RenderKey. */
class RenderingElement : AttachableNode() {
    @JvmField var renderKey: RenderKey? = null
    @JvmField var renderState: RenderState? = null
}

/** TaskDispatcher kind 15: a node whose cached state is dropped and whose layout and drawing are redone. */
class ClearableNode : AttachableNode() {
    @JvmField var cachedState: Any? = null
    @JvmField var layoutInvalid = false
    @JvmField var drawInvalid = false
    @JvmField var nodeInvalid = false
}

object LayoutRefresher {
    @JvmStatic
    fun refreshLayout(node: ClearableNode) {
        node.layoutInvalid = true
    }
}

object DrawRefresher {
    @JvmStatic
    fun refreshDraw(node: ClearableNode) {
        node.drawInvalid = true
    }
}

class ValueSource(@JvmField val valueState: MutableStateValue)

/** TaskDispatcher kind 7. */
class ProgressTracker(@JvmField val source: ValueSource?) {
    @JvmField var cachedValue = 0L
}

/** A size packed in a long: the float bits of width (high half) and height (low half). */
class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packedValue: Long): Boolean =
            Float.fromBits((packedValue ushr 32).toInt()) <= 0f || Float.fromBits(packedValue.toInt()) <= 0f
    }
}

class CachedResult(@JvmField val value: Any?)

/** TaskDispatcher kind 9. */
class SizeAwareHost(@JvmField val sizeState: ObservableState, @JvmField val cache: CachedResult)

/** TaskDispatcher kind 10. */
class ValueBox(@JvmField val content: Any?)

/** TaskDispatcher kind 11. */
class ToggleModel(@JvmField val enabledState: MutableStateValue)

/** TaskDispatcher kind 17. */
class ToggleControl(@JvmField val checked: Boolean, @JvmField val onToggle: UnaryFunction)

interface UnaryFunction : (Any?) -> Any?

open class ObjectVector(@JvmField var content: Array<Any?>, @JvmField var size: Int) {
    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = item
    }
}

class ObserverEntry(@JvmField val changedSet: MutableScatterSet<Any?>, @JvmField val onChanged: UnaryFunction)

/** TaskDispatcher kind 12: hands each entry's changed states to its callback. */
class ObserverDispatcher(@JvmField val entries: ObjectVector) {
    @JvmField val lock = Any()
    @JvmField var dispatching = false

    fun hasPendingChanges(): Boolean = synchronized(lock) {
        (0 until entries.size).any { (entries.content[it] as ObserverEntry).changedSet.isNotEmpty() }
    }
}
