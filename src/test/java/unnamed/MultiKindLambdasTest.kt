/*
 * Exercises settings mirroring, the city asset fallback, mobile-data intensity, persona seed
 * stability, query bank clearing on a language change and the foreground service's alarm and log
 * handling, all under Robolectric. Each test instance shares one DataStore-backed Settings with
 * the raw store it wraps. The idle helper pushes the main looper forward in five-second steps so
 * flows, engine loops and service work can progress until a condition holds. engine() first saves
 * settings that make every hour active at extreme intensity, then builds a test engine over a
 * fresh in-memory database.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.service.PhantomForegroundService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app does through the multi-kind lambda classes (TaskEmitter, TaskContinuation, NoArgDispatchLambda). */
@RunWith(RobolectricTestRunner::class)
class MultiKindLambdasTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferencesStoreModule.provide(context)
    private val settings = Settings(store)

    /**
     * Each round skips five seconds of looper time and sleeps 50 ms of real time for background
     * threads; it stops early once until() is true and gives up silently after n rounds.
     */
    private fun idle(n: Int = 24, until: () -> Boolean = { false }) {
        for (i in 1..n) if (until()) return else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)).also { Thread.sleep(50) }
    }

    private fun engine(): PoisonEngine {
        // Hours 0 to 24 make the active window cover the whole day, so the time of the run does
        // not make the engine idle.
        runBlocking { settings.save(settings.current().copy(activeHoursStart = 0, activeHoursEnd = 24, intensity = Intensity.EXTREME)) }
        val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
        return testEngine(context, db, settings, testRouter(context, db))
    }

    @Test
    fun theMirrorFollowsAnyWriterOfTheStoreAndALegacyWifiOnlyTurnsMobileDataOff() {
        // Writing to the store directly rather than through Settings.save checks that Settings
        // follows any writer; the legacy WIFI_ONLY flag set to true is expected to read back as a
        // null mobileIntensity, meaning mobile data off.
        runBlocking { store.edit { it[SettingsKeys.BATTERY_THRESHOLD] = 42; it[SettingsKeys.WIFI_ONLY] = true } }
        idle(40) { settings.current().batteryThreshold == 42 }
        assertEquals(42, settings.current().batteryThreshold)
        assertNull(settings.current().mobileIntensity)
    }

    @Test
    fun citiesComeFromTheAssetAndNewYorkAloneWhenItCannotBeRead() {
        assertTrue(CityCoordLoader(context).cities.value.size > 1)
        // getAssets throws, so the loader cannot read its asset and must fall back to a single
        // default city.
        val unreadable = object : ContextWrapper(context) {
            override fun getAssets(): AssetManager = throw IllegalStateException("no assets")
        }
        assertEquals(listOf("New York"), CityCoordLoader(unreadable).cities.value.map { it.name })
    }

    @Test
    fun onMobileDataAloneTheEngineRunsAtTheMobileIntensityAndIdlesWhenItIsOff() {
        // Removing every Wi-Fi network from the shadow connectivity manager leaves the device on
        // mobile data alone.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        connectivity.allNetworks.filter { connectivity.getNetworkCapabilities(it)!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
            .forEach { shadowOf(connectivity).removeNetwork(it) }
        val engine = engine()
        // intensityNow is handed the modified copy directly without saving it; HIGH comes back
        // instead of the saved EXTREME because only mobile data is up.
        assertEquals(Intensity.HIGH, engine.intensityNow(settings.current().copy(mobileIntensity = Intensity.HIGH)))
        // With mobileIntensity null the engine on mobile data is expected to idle and write
        // nothing to its log.
        runBlocking { settings.save(settings.current().copy(mobileIntensity = null)) }
        engine.start()
        idle()
        assertEquals(EngineState.IDLE, engine.engineState.value)
        assertEquals(0, runBlocking { engine.actionLog.getAllForExport() }.size)
        engine.stop()
    }

    @Test
    fun theStoredPersonaSeedGivesTheSameTraitsOnEveryRead() {
        // Two separate providers read the same store: the first read stores a seed, and the second
        // derives identical traits from it.
        val traits = SeedProvider.fromStore(store).traits()
        val seed = runBlocking { store.data.first()[SettingsKeys.PERSONA_SEED] }
        val again = SeedProvider.fromStore(store).traits()
        assertTrue(seed != null)
        assertEquals(listOf(traits.first, traits.second, traits.third), listOf(again.first, again.second, again.third))
        // Each trait falls in its own range, for example the first between 0.4 and 0.9.
        assertTrue(traits.first in 0.4f..0.9f && traits.second in 0.2f..0.7f && traits.third in 0.1f..0.4f)
    }

    @Test
    fun aNewLanguageClearsTheQueryBanksOfTheRunningEngine() {
        val engine = engine()
        engine.start()
        // The running engine fills the English banks again at once; the German ones stay gone.
        engine.queryBanks.cache[AppLocale.DE] = emptyMap()
        runBlocking { settings.save(settings.current().copy(language = "de")) }
        idle(40) { !engine.queryBanks.cache.containsKey(AppLocale.DE) }
        assertTrue(!engine.queryBanks.cache.containsKey(AppLocale.DE))
        engine.stop()
    }

    @Test
    fun theServiceCancelsAStaleResumeOnceTheEngineIsActiveAndSealsItsLogWhenItsTaskIsRemoved() {
        // An alarm one minute ahead, built from the scheduler's request code and start intent,
        // matches the resume PendingIntent the service is expected to cancel once the engine is
        // active.
        val start = ResumeScheduler.startIntent(context)
        val resume = PendingIntent.getService(context, ResumeScheduler.REQUEST_CODE, start, PendingIntent.FLAG_IMMUTABLE)
        context.getSystemService(AlarmManager::class.java)!!.set(AlarmManager.RTC, System.currentTimeMillis() + 60_000L, resume)
        val engine = engine()
        // The provider hook makes the service use this engine; finally resets it so later tests
        // get the default.
        PhantomForegroundService.engineProvider = { engine }
        try {
            val service = Robolectric.buildService(PhantomForegroundService::class.java, start).create().startCommand(0, 1)
            idle(40) { shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty() }
            assertEquals(EngineState.ACTIVE, engine.engineState.value)
            assertTrue(shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())

            AppLog.info("a line for the debug log")
            // Removing the task is expected to write the debug log into encrypted files in the
            // logs directory, so the loop waits until that directory has a file.
            service.get().onTaskRemoved(null)
            val logs = File(context.filesDir, "zenvivo_logs")
            idle(40) { logs.list().orEmpty().isNotEmpty() }
            // The line is read back decrypted with the "I " prefix marking the info level.
            assertTrue(service.get().encryptedFileTree!!.readAll().contains("I a line for the debug log"))
            service.destroy()
        } finally {
            PhantomForegroundService.engineProvider = null
        }
    }
}
