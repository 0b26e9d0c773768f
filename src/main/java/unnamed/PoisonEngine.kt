package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.os.BatteryManager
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

enum class EngineState { IDLE, ACTIVE, STOPPED }

/**
 * Runs the steps: [start] has ModuleStartupSequence set it up and make it ACTIVE, then the action
 * loop runs one enabled step for a random category at a time, within the active hours and the
 * battery rule at the set intensity, and logs each result, until [stop].
 */
class PoisonEngine internal constructor(
    @JvmField val context: Context,
    val settingsStore: Settings,
    val layerConfig: LayerSet,
    @Suppress("UNUSED_PARAMETER") profileSampler: ProfileSampler,
    @Suppress("UNUSED_PARAMETER") profileRefresher: ProfileRefresher,
    val actionLog: ActionLogDao,
    val safetyBlocklist: UrlBlocklist,
    queryGenerator: QueryGenerator,
    val urlCorpus: CrawlListManager,
    @Suppress("UNUSED_PARAMETER") sessionStore: SessionStore,
    val orchestrator: Orchestrator,
    val fourthUrlModule: PoisonAction,
    val experimentRunner: PoisonAction,
    @Suppress("UNUSED_PARAMETER") throttleController: ThrottleController,
    val firstUrlModule: CookieHarvestAction,
    val thirdUrlModule: AppSignalCollector,
    val secondUrlModule: DnsLookupAction,
    private val clock: ClockConfig,
    dispatcher: CoroutineDispatcher,
    private val random: RandomSource,
    private val histogramStore: HistogramStore,
) {
    val queryBanks: QueryBankManager = queryGenerator.queryBanks
    private val markov = queryGenerator.markov
    val cityDatabase = CityCoordLoader(context)
    val engineState = MutableStateFlow(EngineState.IDLE)

    /** Start of the hour window that recentActionCount counts successful actions in. */
    @Volatile var windowStart = 0L
    val recentActionCount = AtomicInteger()

    /** A step's class name to the time until which the loop skips it. */
    val disabledUntil: MutableMap<String, Long> = ConcurrentHashMap()
    val assetWarnings = MutableStateFlow<List<String>>(emptyList())

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    @Volatile private var startup: Job? = null
    @Volatile private var loop: Job? = null
    @Volatile private var localeWatch: Job? = null
    @Volatile private var started = false

    fun modules(): List<ActionStep> =
        listOf(firstUrlModule, secondUrlModule, thirdUrlModule, fourthUrlModule, experimentRunner, orchestrator)

    /** Sets the engine up (ModuleStartupSequence), which then starts the action loop; the service calls this. */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        startup = scope.launch {
            histogramStore.registerScreenReceiver()
            ModuleStartupSequence(this@PoisonEngine).run()
        }
        val language = settingsStore.current().language
        localeWatch = scope.launch { resetQueriesOnLanguageChange(language) }
    }

    /** A language setting other than [from] clears the query banks' cache and the Markov model (TaskEmitter kinds 7 and 3). */
    private suspend fun resetQueriesOnLanguageChange(from: String?) {
        settingsStore.settings.map { it[SettingsKeys.LANGUAGE] }.distinctUntilChanged().dropWhile { it == from }.collect {
            TaskEmitter(7, queryBanks).emit(it)
            TaskEmitter(3, markov).emit(it)
        }
    }

    @Synchronized
    fun stop() {
        started = false
        engineState.value = EngineState.STOPPED
        startup?.cancel()
        loop?.cancel()
        localeWatch?.cancel()
    }

    private fun inActiveHours(settings: SettingsState): Boolean {
        val hour = Calendar.getInstance().apply { timeInMillis = clock.nowMillis() }.get(Calendar.HOUR_OF_DAY)
        return hour >= settings.activeHoursStart && hour < settings.activeHoursEnd
    }

    /**
     * The battery rule: at or above the threshold, or below it while charging when the settings say
     * to ignore the threshold then. A device that reports no battery state is not held back.
     */
    private fun batteryAllows(settings: SettingsState): Boolean {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return true
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level < 0 || scale <= 0) return true
        val charging = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        return level * 100 / scale >= settings.batteryThreshold || charging && settings.ignoreWhileCharging
    }

    /**
     * The intensity for the networks now (NoArgDispatchLambda kind 27): on mobile data alone (a cellular
     * network and no Wi-Fi or Ethernet one) the mobile intensity, null when it is off; else the intensity.
     */
    internal fun intensityNow(settings: SettingsState): Intensity? {
        @Suppress("UNCHECKED_CAST")
        val networks = NoArgDispatchLambda(27, this).invoke() as List<NetworkCapabilities>
        val mobileOnly = networks.any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) } &&
            networks.none { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) }
        return if (mobileOnly) settings.mobileIntensity else settings.intensity
    }

    private suspend fun runLoop() {
        while (engineState.value != EngineState.STOPPED) {
            val settings = settingsStore.current()
            val intensity = intensityNow(settings)
            // Outside the active hours, below the battery threshold or on mobile data with no mobile
            // intensity the engine idles and checks again each minute.
            if (!inActiveHours(settings) || !batteryAllows(settings) || intensity == null) {
                engineState.compareAndSet(EngineState.ACTIVE, EngineState.IDLE)
                delay(IDLE_CHECK_MS)
                continue
            }
            engineState.compareAndSet(EngineState.IDLE, EngineState.ACTIVE)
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
            val interval = 3_600_000L / intensity.actionsPerHour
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

        private const val IDLE_CHECK_MS = 60_000L

        /** Launches the action loop, which runs until stop; a stop during startup wins. */
        fun afterStartup(engine: PoisonEngine): Unit = synchronized(engine) {
            engine.loop?.cancel()
            if (!engine.started) {
                engine.engineState.value = EngineState.STOPPED
                return
            }
            engine.loop = engine.scope.launch { engine.runLoop() }
        }
    }
}
