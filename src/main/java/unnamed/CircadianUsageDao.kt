package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.zenvivo.engine.scheduling.CircadianUsageEntity
import java.util.concurrent.atomic.AtomicLong

/** circadian_usage: the persisted per-hour usage histogram that HistogramStore loads and saves. */
class CircadianUsageDao(
    private val __db: RoomDatabase,
) {
    private val __insertAdapterOfCircadianUsageEntity = MultiTableInsertAdapter(0)

    /** Counts clearBuckets calls; a snapshot from an earlier generation is no longer written. */
    private val clearedGeneration = AtomicLong()

    suspend fun loadBuckets(): List<CircadianUsageEntity> {
        val _sql = "SELECT * FROM circadian_usage"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfHourOfDay = getColumnIndexOrThrow(_stmt, "hourOfDay")
                val _columnIndexOfCount = getColumnIndexOrThrow(_stmt, "count")
                val _result = ArrayList<CircadianUsageEntity>()
                while (_stmt.step()) {
                    _result.add(CircadianUsageEntity(_stmt.getLong(_columnIndexOfHourOfDay).toInt(), _stmt.getLong(_columnIndexOfCount)))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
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
