package unnamed

import android.app.ActivityOptions
import android.os.Bundle
import androidx.core.os.bundleOf

/** A function of no arguments; TaskDispatcher is one, so LazyValue can run it. */
interface NullaryFunction : () -> Any?

/** TaskDispatcher kind 2: a value mapped through [mapper] once it is set. */
class LazyValueHolder(@JvmField val mapper: ValueMapper) {
    @JvmField var value: Any? = null
}

fun interface ValueMapper {
    fun map(holder: LazyValueHolder, value: Any): Any?
}

object StateErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}

/** TaskDispatcher kind 3: the saver whose state is bundled, if one is set. */
class SavedStateHost {
    @JvmField var saver: SavedStateWriter? = null
}

fun interface SavedStateWriter {
    fun saveTo(bundle: Bundle)
}

class KeyValuePair(@JvmField val key: String, @JvmField val value: Any?)

object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: KeyValuePair): Bundle = bundleOf(*pairs.map { it.key to it.value }.toTypedArray())
}

/** TaskDispatcher kind 4: a task computed on demand. */
fun interface TaskInput {
    fun compute(): Any?
}

object TaskFunctions {
    @JvmStatic
    fun compute(input: TaskInput): Any? = input.compute()
}

/** TaskDispatcher kind 5: an owner whose lifecycle takes callbacks. */
interface LifecycleAware {
    fun getLifecycle(): CallbackRegistry
}

class CallbackRegistry {
    @JvmField val callbacks = ArrayList<Any>()

    fun register(callback: Any) {
        callbacks.add(callback)
    }
}

class LifecycleCallback(@JvmField val kind: Int, @JvmField val owner: LifecycleAware)

/** TaskDispatcher kind 13: options that let a text-classification action's intent start an activity. */
object ActivityOptionsHelper {
    @JvmStatic
    fun adjust(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
