/*
 * Acts as a suspend function with two modes chosen by kind: mode 0 reads the owner's changes from
 * a data scope, and any other mode runs a mode-0 instance inside an immediate transaction.
 */
package unnamed

import android.database.SQLException

internal class HistogramLoadCoroutine(
    private val kind: Int,
    private val owner: HistogramOwner,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> owner.readChanges(p1 as CoroutineDataScope)
            else -> {
                val runner = p1 as QueryRunner
                // A call made while already in a transaction does no read and returns an empty
                // set.
                if (runner.inTransaction()) return emptySet<Any?>()
                try {
                    runner.withTransaction(
                        DispatchMode.IMMEDIATE,
                        HistogramLoadCoroutine(0, owner),
                    ) as Set<*>
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }
        }
    }
}
