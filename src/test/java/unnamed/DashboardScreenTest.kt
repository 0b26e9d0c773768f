/*
 * Robolectric tests of the dashboard composables rendered in a ComposeHostView on a real activity.
 * The first test seeds an in-memory Room log with three successful searches and builds the view
 * model from that database, real settings and test engine parts. It waits for the counts and chart
 * to appear, then walks the start flow: tap Start, confirm the consent alert, see the foreground
 * service requested, and dismiss the Got it text. The second test renders only the category pie
 * chart from fixed weights and checks its legend labels. Screen text is read only after idling the
 * main looper, because loads and recomposition happen asynchronously.
 */
package unnamed

import android.Manifest
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.zenvivo.data.db.ActionLogEntity
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.service.PhantomForegroundService
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Checks up to 100 times, idling the main looper and sleeping 20 ms between checks, so it
     * waits about two seconds at most. On timeout it returns quietly and leaves the asserts that
     * follow to fail.
     */
    private fun await(host: ComposeHostView, shown: (List<String>) -> Boolean) {
        for (i in 1..100) if (shown(host.visibleTexts())) return else shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
    }

    @Test
    fun showsTheCountsAndStartsTheServiceOnceTheStartIsConfirmed() {
        val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
        val log = db.actionLogDao()
        val clock = DefaultClockConfig()
        // Two successful actions today and one three days ago.
        runBlocking {
            // All three rows are successful SEARCH actions in TRAVEL, which is why the chart is
            // expected to show Travel at 100%.
            for (ago in longArrayOf(1000, 2000, 3 * 86400000L)) log.insert(ActionLogEntity(0, clock.nowMillis() - ago, ActionType.SEARCH, AdCategory.TRAVEL, "q", true))
        }
        val store = PreferencesStoreModule.provide(context)
        val settings = Settings(store)
        val router = testRouter(context, db)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Kept in the activity's store, so that destroying the activity ends the view model's work.
        val vm = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The factory builds the same view model whatever class is requested. Class.cast
            // throws ClassCastException if any class other than the one asked for below is
            // requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(PhantomServiceViewModel(context, log, settings,
                testEngine(context, db, settings, router), testLayerSet(context, db), router, store, db.profileSnapshotDao(), Timer(), clock))!!
        })[PhantomServiceViewModel::class.java]
        val host = ComposeHostView(activity)
        // Casts the composer to the app's UiComposer and passes 1 as the final argument of
        // DashboardScreen.
        host.setContent { composer, _ -> DashboardKt.DashboardScreen(vm, composer as UiComposer, 1) }
        activity.setContentView(host)

        // Each value must come directly before its label, in this exact sequence, which
        // indexOfSubList checks.
        val counts = listOf("2", "Today", "3", "This week")
        // Waits for both the counts and the legend, since the log is read asynchronously after the
        // first composition.
        await(host) { Collections.indexOfSubList(it, counts) >= 0 && "Travel 100%" in it }
        val texts = host.visibleTexts()
        assertEquals("Dashboard", texts.first())
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, counts) >= 0)
        assertTrue(texts.toString(), "Travel 100%" in texts)
        // The full-version notice stays until the user dismisses it.
        assertTrue(activity.getString(com.zenvivo.full.R.string.dashboard_full_version_notice) in texts)

        // Starting waits for the consent alert, whose bullets come from ComposeContentSwitch.
        assertTrue(host.tapText("Start"))
        await(host) { "I understand" in it }
        assertTrue(host.visibleTexts().containsAll(listOf("Before you start", "It runs web searches in the background.", "It makes DNS look-ups.")))
        // While the alert is unconfirmed, the shadow has recorded no service start.
        assertEquals(null, shadowOf(context).nextStartedService)

        assertTrue(host.tapText("I understand"))
        await(host) { "Stop" in it }
        // Confirming the alert is what records the foreground service start; the earlier Start tap
        // alone recorded none.
        assertEquals(PhantomForegroundService::class.java.name, shadowOf(context).nextStartedService?.component?.className)

        assertTrue(host.tapText("Got it"))
        // Waits until the tapped text has gone from the screen.
        await(host) { "Got it" !in it }
        assertTrue("Got it" !in host.visibleTexts())
        controller.pause().stop().destroy()
    }

    @Test
    fun chartGivesTheEightLargestCategoriesASliceAndMergesTheRestIntoOther() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Takes the first ten categories in declaration order. Indexes 0 and 1 get weight 2, and
        // the other eight get weight 1.
        val weights = AdCategory.values().take(10).withIndex().associate { (i, c) -> c to if (i < 2) 2f else 1f }
        val host = ComposeHostView(activity)
        host.setContent { composer, _ -> DashboardKt.CategoryPieChart(weights, composer as UiComposer, 0) }
        activity.setContentView(host)
        // Runs the pending main-looper work once so that the chart is composed before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Total 12: the two heaviest get 16% each, six more 8% each, and the last two merge into Other (2 of 12).
        assertEquals(listOf("Automotive 16%", "Beauty 16%", "Education 8%", "Fashion 8%", "Finance 8%", "Food 8%", "Gaming 8%",
            "Home 8%", "Other 16%"), host.visibleTexts())
    }
}
