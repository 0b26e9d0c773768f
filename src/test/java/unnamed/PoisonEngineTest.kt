/*
 * Runs the engine against an in-memory database under Robolectric. It checks that the started
 * service drives the engine until a stop intent, that low battery holds it idle until charging,
 * that three action modules each return a successful entry, and that nothing runs outside the
 * active hours. logged() reads the whole action log. idle advances the main looper in five-second
 * steps. engine saves the active hours and extreme intensity before building, so each test's
 * window is in place before the engine reads it. battery posts the sticky broadcast the engine
 * reads for level and charging state.
 */
package unnamed

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.room.Room
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.data.querybank.HarmfulQueryFilter
import com.zenvivo.service.PhantomForegroundService
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoisonEngineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
    private val settings = Settings(PreferencesStoreModule.provide(context))
    private val clock = DefaultClockConfig()

    private fun logged() = runBlocking { db.actionLogDao().getAllForExport() }

    /**
     * Same polling as the other helpers but with a 10 ms sleep; until is the first parameter here.
     */
    private fun idle(until: () -> Boolean = { false }, n: Int = 24) {
        for (i in 1..n) if (until()) return else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)).also { Thread.sleep(10) }
    }

    private fun engine(from: Int, to: Int): PoisonEngine {
        runBlocking { settings.save(settings.current().copy(activeHoursStart = from, activeHoursEnd = to, intensity = Intensity.EXTREME)) }
        return testEngine(context, db, settings, testRouter(context, db))
    }

    private fun start(from: Int, to: Int) = engine(from, to).also { it.start() }

    /**
     * A sticky ACTION_BATTERY_CHANGED with scale 100 makes level a percentage; plugged 0 means not
     * charging.
     */
    private fun battery(level: Int, plugged: Int) = context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged))

    @Test
    fun theStartedServiceRunsTheEngineInActiveHoursUntilStopped() {
        val engine = engine(0, 24)
        PhantomForegroundService.engineProvider = { engine }
        try {
            val service = Robolectric.buildService(PhantomForegroundService::class.java,
                Intent(context, PhantomForegroundService::class.java).setAction(PhantomForegroundService.ACTION_START)).create().startCommand(0, 1)
            // Up to 3000 rounds of five seconds of looper time, stopping once at least four
            // actions are logged.
            idle({ logged().size >= 4 }, 3000)
            // Every crawl-list host resolves from the hosts file.
            assertTrue(logged().size >= 4 && logged().all { it.success && it.category in AdCategory.values() })
            // An intent with an empty action is expected to stop the engine; count then confirms
            // no new entries appear during a further idle.
            service.withIntent(Intent(context, PhantomForegroundService::class.java).setAction("")).startCommand(0, 2)
            val count = logged().size
            idle()
            assertEquals(EngineState.STOPPED, engine.engineState.value)
            assertEquals(count, logged().size)
        } finally {
            PhantomForegroundService.engineProvider = null
        }
    }

    @Test
    fun belowTheBatteryThresholdItRunsOnlyWhileChargingWhenSetTo() {
        // Ten percent while unplugged is expected to fall below the default threshold, so the
        // engine stays idle until AC power arrives.
        battery(10, 0)
        val engine = start(0, 24)
        idle()
        assertEquals(EngineState.IDLE, engine.engineState.value)
        assertEquals(0, logged().size)
        battery(10, BatteryManager.BATTERY_PLUGGED_AC)
        idle({ logged().isNotEmpty() }, 300)
        assertEquals(EngineState.ACTIVE, engine.engineState.value)
        engine.stop()
    }

    @Test
    fun adRotationExperimentsAndSearchesEachGiveTheirEntry() {
        val engine = engine(0, 24)
        // execute suspends, so each module runs in an async on the main dispatcher, and the looper
        // is idled until all three complete.
        val entries = listOf(engine.fourthUrlModule, engine.experimentRunner, engine.orchestrator).map {
            CoroutineScope(Dispatchers.Main).async { it.execute(AdCategory.TRAVEL)!! }
        }
        idle({ entries.all { it.isCompleted } }, 100)
        val (visit, experiment, search) = entries.map { runBlocking { it.await() } }
        assertEquals(ActionType.PAGE_VISIT, visit.actionType)
        // For TRAVEL, the page module is expected to return a fixed first crawl-list page.
        assertEquals("https://www.lonelyplanet.com/", visit.detail)
        val locale = TargetingPrefs(context, settings.dataStore)
        val filter = HarmfulQueryFilter(context, locale)
        for (e in listOf(experiment, search)) {
            assertEquals(ActionType.SEARCH, e.actionType)
            assertFalse(filter.isHarmful(e.detail))
        }
        // The experiment's query must come from the query bank for its own category.
        assertTrue(experiment.detail in QueryBankManager(context, locale).queriesFor(experiment.category))
        assertTrue(listOf(visit, experiment, search).all { it.success })
    }

    @Test
    fun nothingRunsOutsideTheActiveHours() {
        // The window starts at the next hour and lasts one hour, excluding the current one; at 14
        // it is 15 to 16, and at 23 it is 0 to 1.
        val hour = Calendar.getInstance().apply { timeInMillis = clock.nowMillis() }.get(Calendar.HOUR_OF_DAY)
        val engine = start((hour + 1) % 24, (hour + 1) % 24 + 1)
        idle()
        assertEquals(EngineState.IDLE, engine.engineState.value)
        assertEquals(0, logged().size)
        engine.stop()
    }
}
