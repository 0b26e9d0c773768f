package unnamed

import android.content.Context
import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.ActionLogDao
import com.zenvivo.data.db.ActionLogEntity
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

enum class EngineState { IDLE, ACTIVE, STOPPED }

/**
 * Runs the steps: ModuleStartupSequence sets it up and makes it ACTIVE, then the action loop runs
 * one enabled step for a random category at a time, within the active hours, and logs each result.
 */
class PoisonEngine(
    @JvmField val context: Context,
    val settingsStore: Settings,
    val layerConfig: LayerSet,
    val actionLog: ActionLogDao,
    val safetyBlocklist: UrlBlocklist,
    queryGenerator: QueryGenerator,
    val urlCorpus: CrawlListManager,
    val firstUrlModule: CookieHarvestAction,
    val thirdUrlModule: AppSignalCollector,
    val secondUrlModule: DnsLookupAction,
    private val clock: ClockConfig,
    dispatcher: CoroutineDispatcher,
    private val random: RandomSource,
) {
    val queryBanks: QueryBankManager = queryGenerator.queryBanks
    val cityDatabase = CityCoordLoader(context)
    val engineState = MutableStateFlow(EngineState.IDLE)

    /** Start of the hour window that recentActionCount counts successful actions in. */
    @Volatile var windowStart = 0L
    val recentActionCount = AtomicInteger()

    /** A step's class name to the time until which the loop skips it. */
    val disabledUntil: MutableMap<String, Long> = ConcurrentHashMap()
    val assetWarnings = MutableStateFlow<List<String>>(emptyList())

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var loop: Job? = null

    fun modules(): List<ActionStep> = listOf(firstUrlModule, secondUrlModule, thirdUrlModule)

    fun stop() {
        engineState.value = EngineState.STOPPED
        loop?.cancel()
    }

    private fun inActiveHours(settings: SettingsState): Boolean {
        val hour = Calendar.getInstance().apply { timeInMillis = clock.nowMillis() }.get(Calendar.HOUR_OF_DAY)
        return hour >= settings.activeHoursStart && hour < settings.activeHoursEnd
    }

    private suspend fun runLoop() {
        while (engineState.value == EngineState.ACTIVE) {
            val settings = settingsStore.current()
            if (!inActiveHours(settings)) {
                engineState.compareAndSet(EngineState.ACTIVE, EngineState.IDLE)
                break
            }
            val now = clock.nowMillis()
            val category = AdCategory.values().random(random)
            val step = modules().filter { it.isEnabled() && (disabledUntil[it::class.simpleName] ?: 0L) <= now }.randomOrNull(random)
            val entry = try {
                step?.execute(category)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.error(e, "Step ${step!!::class.simpleName} failed")
                null
            }
            if (entry != null) {
                actionLog.insert(entry)
                count(entry)
            }
            // The mean wait gives intensity's actions per hour; each wait is 50% to 150% of it.
            val interval = 3_600_000L / settings.intensity.actionsPerHour
            delay(interval / 2 + random.nextLong(interval))
        }
    }

    private fun count(entry: ActionLogEntity) {
        val window = windowStartFor(entry.timestamp)
        if (window != windowStart) {
            windowStart = window
            recentActionCount.set(0)
        }
        if (entry.success) recentActionCount.incrementAndGet()
    }

    companion object {
        /** Start of the local clock hour that [now] falls in. */
        fun windowStartFor(now: Long): Long = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        /** Launches the action loop; it runs while the engine stays ACTIVE. */
        fun afterStartup(engine: PoisonEngine) {
            engine.loop?.cancel()
            engine.loop = engine.scope.launch { engine.runLoop() }
        }
    }
}
