package unnamed

import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel

// What the app's copies of kotlinx.coroutines internals (ResumableCoroutine, ResumableTask) and
// the owners of its suspend frames build on.

/** What ScaleHandler watches: the animator duration scale setting, its observer and the signals it sends. */
class ScaleState(@JvmField val context: Context) {
    @JvmField val signals: Channel<Unit> = Channel(Channel.CONFLATED)
    @JvmField val observer = ScaleContentObserver(null, signals)
    @JvmField val uri: Uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
}

class CoroutinesInternalError(message: String, cause: Throwable) : Error(message, cause)

object CoroutineExceptions {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, exception)
}

/** A continuation's stack frame as the debugger walks it; ResumableCoroutine reports a caller that is one. */
interface StackFrame : CoroutineStackFrame

/**
 * A coroutine (kotlinx's AbstractCoroutine) with its completion hooks under ResumableCoroutine's
 * names: resumeDirect runs when its body's own result completes it, dispatchResume when it
 * completes later (after its last child, on whatever thread that ends); shouldDispatch tells
 * whether it is scoped (its failure goes to its caller, not to its parent job).
 */
@OptIn(InternalCoroutinesApi::class)
abstract class CoroutineCore(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Any?>(context, true, active) {
    open fun shouldDispatch(): Boolean = false

    override val isScopedCoroutine: Boolean get() = shouldDispatch()

    open fun dispatchResume(state: Any?) {}

    override fun afterCompletion(state: Any?) = dispatchResume(state)

    open fun resumeDirect(state: Any?) = dispatchResume(state)

    override fun afterResume(state: Any?) = resumeDirect(state)

    fun getStackTraceElement(): StackTraceElement? = null
}
