package unnamed

import android.os.Looper
import androidx.room.Room
import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.data.querybank.HarmfulQueryFilter
import java.time.Duration
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoisonEngineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
    private val settings = Settings(PreferencesStoreModule.provide(context))
    private val en = LocaleProvider { AppLocale.EN }
    private val clock = DefaultClockConfig()
    private val rnd = RandomSource.DEFAULT

    private fun logged() = runBlocking { db.actionLogDao().getAllForExport() }

    private fun idle(until: () -> Boolean = { false }, n: Int = 24) {
        for (i in 1..n) if (until()) return else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)).also { Thread.sleep(10) }
    }

    private fun appSignal(blocklist: UrlBlocklist): AppSignalCollector {
        val prefs = TargetingPrefs(context, PreferencesStoreModule.provide(context))
        return AppSignalCollector(context, settings, WebViewPool(context, blocklist), prefs, testRouter(context, db), rnd)
    }

    private fun start(from: Int, to: Int): PoisonEngine {
        runBlocking { settings.save(settings.current().copy(activeHoursStart = from, activeHoursEnd = to, intensity = Intensity.EXTREME)) }
        val blocklist = UrlBlocklist(context)
        val crawlList = CrawlListManager(context, blocklist, en, clock, rnd)
        val engine = PoisonEngine(context, settings, testLayerSet(context, db), db.actionLogDao(), blocklist,
            QueryGenerator(context, HarmfulQueryFilter(context, en), en, rnd), crawlList,
            CookieHarvestAction(crawlList, WebViewPool(context, blocklist), settings, Random(7)), appSignal(blocklist),
            DnsLookupAction(crawlList, settings),
            clock, Dispatchers.Main, rnd)
        CoroutineScope(Dispatchers.Main).launch { ModuleStartupSequence(engine).run() }
        return engine
    }

    @Test
    fun logsActionsInActiveHoursUntilStopped() {
        val engine = start(0, 24)
        idle({ logged().size >= 4 }, 3000)
        // Every crawl-list host resolves from the hosts file.
        assertTrue(logged().size >= 4 && logged().all { it.success && it.category in AdCategory.values() })
        engine.stop()
        val count = logged().size
        idle()
        assertEquals(EngineState.STOPPED, engine.engineState.value)
        assertEquals(count, logged().size)
    }

    @Test
    fun nothingRunsOutsideTheActiveHours() {
        val hour = Calendar.getInstance().apply { timeInMillis = clock.nowMillis() }.get(Calendar.HOUR_OF_DAY)
        val engine = start((hour + 1) % 24, (hour + 1) % 24 + 1)
        idle()
        assertEquals(EngineState.IDLE, engine.engineState.value)
        assertEquals(0, logged().size)
    }
}
