/*
 * Tests the persisted hour-of-day usage histogram against an in-memory Room database. The first
 * test seeds hour 7 with a count of 3, registers the store's screen receiver under a fixed clock,
 * and sends a screen-on broadcast. It then polls until all 24 hours are written, to check that the
 * snapshot kept the loaded count. The second test shows what a load run inside an open writer
 * transaction returns.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.room.Room
import androidx.room.Transactor
import androidx.room.useWriterConnection
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.engine.scheduling.CircadianUsageEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HistogramLoadTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Gives null when no row exists for that hour.
     */
    private fun count(dao: CircadianUsageDao, hour: Int) = runBlocking { dao.loadBuckets() }.firstOrNull { it.hourOfDay == hour }?.count

    @Test
    fun theStoreLoadsThePersistedHistogramBeforeItsNextSnapshot() {
        val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
        val dao = db.circadianUsageDao()
        runBlocking { dao.replaceBuckets(listOf(CircadianUsageEntity(7, 3)), 0) }
        val store = HistogramStore(context, dao, ClockConfig { 1_000_000_000L })
        store.registerScreenReceiver()
        runBlocking { delay(500) }
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        ShadowLooper.idleMainLooper()
        // The snapshot writes all 24 hours; the loaded count of hour 7 is among them, not a zero.
        var rows = 0
        // Polls up to 50 times at 100 ms intervals, about five seconds in all, and stops reading
        // once 24 rows exist.
        repeat(50) { if (rows != 24) runBlocking { delay(100); rows = dao.loadBuckets().size } }
        assertEquals(24, rows)
        assertEquals(3L, count(dao, 7))
        db.close()
    }

    @Test
    fun aLoadInsideAnOpenTransactionReadsNothing() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
        val dao = db.circadianUsageDao()
        dao.replaceBuckets(listOf(CircadianUsageEntity(7, 3)), 0)
        // The load runs while the writer connection holds an IMMEDIATE transaction and comes back
        // empty. The read after the transaction still finds the seeded row.
        val inside = db.useWriterConnection { it.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) { dao.loadBuckets() } }
        assertEquals(emptyList<CircadianUsageEntity>(), inside)
        assertEquals(1, dao.loadBuckets().size)
        db.close()
    }
}
