/*
 * Invoking it always throws a NullPointerException and does nothing else.
 */
package unnamed

internal class NoOpSuspendLambda {
    suspend operator fun invoke() {
        throw NullPointerException()
    }
}
