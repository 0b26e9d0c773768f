package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects [source] on behalf of [collector] in one of two ways, selected by [mode]. */
class SuspendingCollectLambda(
    private val source: CollectorSource,
    private val collector: LoadingController,
    private val mode: Int
) {
    suspend fun run(scope: CoroutineScope) {
        // Any mode other than 0 casts source to ObservableSource, so another source type throws
        // ClassCastException.
        when (mode) {
            0 -> MathUtils.observe(source, CollectJob(scope, collector, null))
            else -> (source as ObservableSource).subscribe(CollectShared(scope, collector, null))
        }
    }
}
