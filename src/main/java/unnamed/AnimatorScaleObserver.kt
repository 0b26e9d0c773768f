package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class AnimatorScaleObserver {
    private var priority: CoroutineDispatcherHolder? = null
    private var queue: MutationQueue? = null
    private var task: (suspend (CoroutineScope) -> Unit)? = null

    constructor()

    /** Kind 1 (LoadingController.collect): [task] as the mutation of [queue] at [priority], run by [runIn]. */
    constructor(priority: CoroutineDispatcherHolder, queue: MutationQueue, task: suspend (CoroutineScope) -> Unit, completion: Continuation<*>?, kind: Int) {
        this.priority = priority
        this.queue = queue
        this.task = task
    }

    suspend fun runIn(scope: CoroutineScope): Any? {
        val body: suspend () -> Unit = { task!!(scope) }
        @Suppress("UNCHECKED_CAST")
        return runQueued(scope, priority!!, queue!!, SuspendAction { body.startCoroutineUninterceptedOrReturn(it as Continuation<Unit>) })
    }

    /**
     * Runs [wrapper] while holding [slot]'s mutex, cancelling any active mutation
     * of the same or lower priority. If the active mutation has a higher priority
     * the call throws [CancellationException].
     */
    public suspend fun runMutation(
        coroutineScope: CoroutineScope,
        maskingPatchProvider: CoroutineDispatcherHolder,
        slot: MutationSlot,
        wrapper: SuspendAction,
    ): Any? {
        // Throws if the scope has no Job. The Job is stored so that a later call of equal or
        // higher priority can cancel this one.
        val scopeJob = coroutineScope.coroutineContext[Job]!!
        val mutation = MutationRequest(
            maskingPatchProvider,
            scopeJob,
        )

        // Set or replace current active mutation
        val atomicRef = slot.activeMutation
        while (true) {
            val existing = atomicRef.get()

            if (existing != null) {
                // A lower priority than the active mutation fails at once. Equal or higher
                // priority replaces it.
                val comparison = mutation.priority.compareTo(existing.priority)
                if (comparison < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }

            // Another caller swapped the slot between the read and here, so retry the priority
            // check against the newer value.
            if (!atomicRef.compareAndSet(existing, mutation)) {
                continue
            }

            // The displaced mutation is cancelled only after this one is installed. It keeps the
            // mutex until its finally block runs, so the lock below waits for it.
            existing?.job?.cancel(null)
            break
        }

        // Wait until any previous mutation has released the mutex
        val reactorMutex = slot.mutex
        reactorMutex.lock()

        return try {
            wrapper()
        } finally {
            // Clear current mutation from active slot
            val ref2 = slot.activeMutation
            // Clear the slot only if it still holds this mutation. A newer mutation that replaced
            // it must stay, and the loop exits once someone else is there.
            while (!ref2.compareAndSet(mutation, null)) {
                if (ref2.get() != mutation) break
            }

            reactorMutex.unlock(null)
        }
    }

    /**
     * Runs [wrapper] as the active mutation of [dispatchQueue] while holding
     * its mutex.
     */
    public suspend fun runQueued(
        coroutineScope: CoroutineScope,
        fadeCoroutine: CoroutineDispatcherHolder,
        dispatchQueue: MutationQueue,
        wrapper: SuspendAction,
    ): Any? {
        val job = coroutineScope.coroutineContext[Job]!!
        val handle = MutationHandle(
            fadeCoroutine,
            job,
        )

        // Make this the active mutation
        dispatchQueue.beginMutation(handle)
        // Wait until any previous mutation has released the mutex
        val mutex = dispatchQueue.mutex
        mutex.lock()

        return try {
            wrapper()
        } finally {
            // Remove from active slot
            val ref = dispatchQueue.activeMutation
            // Same rule as runMutation: leave a newer handle in place, and clear only our own.
            while (!ref.compareAndSet(handle, null)) {
                if (ref.get() != handle) break
            }
            mutex.unlock(null)
        }
    }

    public suspend fun observeScale(
        contentResolver: ContentResolver,
        animatorDurationScaleUri: Uri,
        contentObserver: ScaleContentObserver,
        animationDependency: AnimationDependency,
        applicationContext: Context,
        flowCollector: FlowCollector<Float>,
    ) {
        contentResolver.registerContentObserver(
            animatorDurationScaleUri,
            false,
            contentObserver,
        )

        // The finally block unregisters the observer even when the collector cancels or emit
        // throws.
        try {
            val s = ScaleFlow(animationDependency)
            while (s.hasNext()) {
                s.next()
                // Falls back to 1f when the setting is not defined.
                val rawValue = Settings.Global.getFloat(
                    applicationContext.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )

                flowCollector.emit(rawValue)
            }
        } finally {
            contentResolver.unregisterContentObserver(contentObserver)
        }
    }
}
