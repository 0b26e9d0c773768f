package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * What SuspendingCollectLambda collects into a LoadingController: each `true` starts an active spell
 * (its collect at UserInput, launched in [scope]); any other value clears it (reset).
 */
class CollectJob(private val scope: CoroutineScope, private val controller: LoadingController, completion: Continuation<*>?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            scope.launch { controller.collect(CoroutineDispatcherHolder.UserInput) }
        } else {
            controller.reset()
        }
    }
}

/** The same collector for a shared source. */
typealias CollectShared = CollectJob

/** A source shared by its collectors; collecting it never ends on its own. */
typealias ObservableSource = SharedFlow<Any?>

suspend fun ObservableSource.subscribe(collector: FlowCollector<Any?>): Nothing = collect(collector)

object MathUtils {
    /** The continuation wrapped by its context's interceptor (dispatcher). */
    @JvmStatic fun intercept(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    /** Collects [source] into [collector] until the source ends. */
    suspend fun observe(source: CollectorSource, collector: FlowCollector<Any?>) = source.collect(collector)
}
