package unnamed

import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.useWriterConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.zenvivo.engine.scheduling.CircadianUsageEntity
import java.util.concurrent.atomic.AtomicLong

/** The histogram loader's names for the DAO, its connection, transaction and transaction kind. */
typealias HistogramOwner = CircadianUsageDao
typealias QueryRunner = Transactor
typealias CoroutineDataScope = TransactionScope<Any?>
typealias DispatchMode = Transactor.SQLiteTransactionType

/** circadian_usage: the persisted per-hour usage histogram that HistogramStore loads and saves. */
class CircadianUsageDao(
    private val __db: RoomDatabase,
) {
    private val __insertAdapterOfCircadianUsageEntity = MultiTableInsertAdapter(0)

    /** Counts clearBuckets calls; a snapshot from an earlier generation is no longer written. */
    private val clearedGeneration = AtomicLong()

    /**
     * The stored buckets, read in an immediate transaction through HistogramLoadCoroutine: none
     * when the connection is already in a transaction or the read fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadBuckets(): List<CircadianUsageEntity> =
        (__db.useWriterConnection { HistogramLoadCoroutine(1, this).invoke(it) } as Set<CircadianUsageEntity>).toList()

    /** Reads the buckets inside the transaction [scope]. */
    suspend fun readChanges(scope: TransactionScope<Any?>): Set<CircadianUsageEntity> =
        scope.usePrepared("SELECT * FROM circadian_usage") { _stmt ->
            val _columnIndexOfHourOfDay = getColumnIndexOrThrow(_stmt, "hourOfDay")
            val _columnIndexOfCount = getColumnIndexOrThrow(_stmt, "count")
            val _result = LinkedHashSet<CircadianUsageEntity>()
            while (_stmt.step()) {
                _result.add(CircadianUsageEntity(_stmt.getLong(_columnIndexOfHourOfDay).toInt(), _stmt.getLong(_columnIndexOfCount)))
            }
            _result
        }

    suspend fun clearBuckets() {
        clearedGeneration.incrementAndGet()
        val _sql = "DELETE FROM circadian_usage"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /** Replaces the stored histogram with [buckets], unless a clear came after [generation]. */
    suspend fun replaceBuckets(buckets: List<CircadianUsageEntity>, generation: Long) {
        return performSuspending(__db, false, true) { _connection ->
            if (generation >= clearedGeneration.get()) {
                val _stmt = _connection.prepare("DELETE FROM circadian_usage")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                __insertAdapterOfCircadianUsageEntity.insert(_connection, buckets)
            }
        }
    }
}
