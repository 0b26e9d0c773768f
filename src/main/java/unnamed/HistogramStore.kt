/*
 * Keeps a 24-slot in-memory histogram of counts, guarded by lock, and merges persisted buckets
 * into it once through loadAndMerge. registerScreenReceiver starts that load and registers a
 * screen-on receiver. The receiver writes throttled snapshots asynchronously on the Default
 * dispatcher. clearPersisted zeroes memory, bumps generation and clears storage, and each snapshot
 * write carries the generation it was taken under. loadMutex serializes loading and clearing
 * against the source.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.zenvivo.engine.scheduling.CircadianUsageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class HistogramStore(
    private val context: Context,
    private val source: CircadianUsageDao,
    private val config: ClockConfig,
) {

    private val lock = Any()
    /**
     * One count per index 0 to 23; persisted indices outside that range are dropped on merge.
     */
    private val buckets = LongArray(24)

    @Volatile private var loaded = false
    @Volatile private var receiverRegistered = false

    private val loadMutex = Mutex()
    /**
     * Incremented by each clear and passed with every snapshot to replaceBuckets.
     */
    @Volatile private var generation = 0L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var lastSnapshot = Long.MIN_VALUE

    private val screenReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                ctx: Context?,
                intent: Intent?,
            ) {
                if (intent?.action != Intent.ACTION_SCREEN_ON) return
                val now = config.nowMillis()
                // With a throttle of 60000 ms, a screen-on event 30000 ms after the last snapshot
                // is ignored; the first event after construction always persists.
                if (lastSnapshot != Long.MIN_VALUE && now - lastSnapshot < config.screenOnSnapshotThrottleMs) return
                lastSnapshot = now
                persistSnapshot()
            }
        }

    private suspend fun loadAndMerge() {
        if (loaded) return
        val persisted =
            loadMutex.withLock {
                runCatching {
                    source.loadBuckets()
                }.onFailure { AppLog.error(it, "Circadian: failed to load histogram") }
                    .getOrDefault(emptyList())
            }

        val hasLive =
            synchronized(lock) {
                // Re-check under the lock: another caller or clearPersisted may have marked the store loaded.
                if (loaded) return
                // Counts recorded before loading finished are noted so the merged total gets
                // written back.
                val live = buckets.any { it != 0L }
                persisted.forEach { (index, count) ->
                    if (index >= 0 && index < 24) buckets[index] += count
                }
                loaded = true
                live
            }
        // Only when live counts were combined with loaded ones is the result persisted; otherwise
        // memory holds just the loaded counts.
        if (hasLive) {
            persistSnapshot()
        }
    }

    suspend fun clearPersisted() {
        synchronized(lock) {
            buckets.fill(0)
            // Marking the store loaded makes a later loadAndMerge return at its loaded check
            // instead of merging old stored counts back after the clear.
            loaded = true
            generation++
        }
        loadMutex.withLock {
            runCatching {
                source.clearBuckets()
            }.onFailure { AppLog.error(it, "Circadian: failed to clear persisted histogram") }
        }
    }

    private fun persistSnapshot() {
        // Capture snapshot and generation together under the lock so they stay consistent.
        var snapshot: List<CircadianUsageEntity>
        var gen: Long
        synchronized(lock) {
            snapshot = (0 until 24).map { CircadianUsageEntity(it, buckets[it]) }
            gen = generation
        }
        // The write runs off the caller's thread; failures are logged, not rethrown.
        scope.launch {
            runCatching {
                source.replaceBuckets(snapshot, gen)
            }.onFailure { AppLog.error(it, "Circadian: failed to persist histogram snapshot") }
        }
    }

    fun registerScreenReceiver() {
        // The load is launched on every call, even when the receiver is already registered;
        // loadAndMerge returns early once loaded.
        scope.launch { loadAndMerge() }
        if (receiverRegistered) return
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(screenReceiver, filter)
            }
            receiverRegistered = true
        }.onFailure { AppLog.error(it, "Circadian: screen-on receiver registration failed") }
    }
}
