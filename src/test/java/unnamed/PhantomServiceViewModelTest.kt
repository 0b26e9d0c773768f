/*
 * Checks the dashboard view model against a real in-memory database and DataStore settings. Two
 * successful searches stamped a second ago should count toward both today and this week. The start
 * helper should then launch the foreground service. The view model is assembled from the test
 * engine, layer set and router helpers over the same database.
 */
package unnamed

import android.os.Looper
import androidx.room.Room
import com.zenvivo.data.db.ActionLogEntity
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.service.PhantomForegroundService
import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhantomServiceViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
    private val store = PreferencesStoreModule.provide(context)
    private val settings = Settings(store)
    private val log = db.actionLogDao()
    private val clock = DefaultClockConfig()

    @Test
    fun countsTodayAndStartsTheService() {
        // Two successful actions today.
        runBlocking { repeat(2) { log.insert(ActionLogEntity(0, clock.nowMillis() - 1000, ActionType.SEARCH, AdCategory.TRAVEL, "q", true)) } }
        val router = testRouter(context, db)
        val vm = PhantomServiceViewModel(context, log, settings, testEngine(context, db, settings, router), testLayerSet(context, db),
            router, store, db.profileSnapshotDao(), Timer(), clock)
        var state: DashboardUiState? = null
        // uiState is collected on the main dispatcher, so the loop drains the main looper, up to
        // 40 rounds, until actionsToday reaches 2.
        val job = CoroutineScope(Dispatchers.Main).launch { vm.uiState.collect { state = it } }
        for (i in 1..40) if (state?.actionsToday != 2) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(50) }
        job.cancel()
        assertEquals(2, state?.actionsToday)
        assertEquals(2, state?.actionsThisWeek)

        PhantomServiceViewModel.startPhantomService(vm)
        // Robolectric records started services rather than running them; the next recorded
        // intent's component must name the service class.
        assertEquals(PhantomForegroundService::class.java.name, shadowOf(context).nextStartedService.component?.className)
    }
}
