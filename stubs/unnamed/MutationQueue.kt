// Part of the Compose stand-in: a mutex for mutations: the active one, and the lock that the next waits on.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class MutationQueue {
    val activeMutation = AtomicReference<MutationRequest?>(null)
    @JvmField val mutex = SimpleMutex()

    /** Makes [mutation] the active one and cancels the one it replaces; throws if that one has a higher priority. */
    fun beginMutation(mutation: MutationRequest) {
        while (true) {
            val existing = activeMutation.get()
            if (existing != null && mutation.priority < existing.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (activeMutation.compareAndSet(existing, mutation)) {
                existing?.job?.cancel()
                return
            }
        }
    }
}

typealias MutationSlot = MutationQueue
