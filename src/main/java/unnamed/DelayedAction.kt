/*
 * Forwards to its host: runPrimary awaits the host's gate, runSecondary calls perform.
 */
package unnamed

internal class DelayedAction(
    private val host: ActionHost,
) {
    suspend fun runPrimary() {
        host.gate.awaitGate()
    }

    suspend fun runSecondary() {
        host.perform()
    }
}
