// Part of the Compose stand-in: one running mutation, its priority and the job that is cancelled when another takes over.
package unnamed

import kotlinx.coroutines.Job

class MutationRequest(val priority: CoroutineDispatcherHolder, val job: Job)

typealias MutationHandle = MutationRequest
