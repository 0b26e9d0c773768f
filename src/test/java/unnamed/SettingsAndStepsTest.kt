/*
 * Checks three things with real Android pieces under Robolectric. Saved settings persist across a
 * fresh Settings and are read by the locale lookup and the retention worker. The DNS step resolves
 * a crawl-list host and follows its enabled flag. The cookie step loads a page in a pooled WebView
 * with the custom user agent. The retention test builds WorkerParameters by hand so the worker can
 * be constructed and its doWork called directly.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.ActionLogEntity
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.service.RetentionWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsAndStepsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L

    private fun entry(at: Long) = ActionLogEntity(timestamp = at, actionType = ActionType.SEARCH, category = AdCategory.FOOD, detail = "", success = true)

    @Test
    fun savedSettingsAreReadBackAfterANewStartByTheLocaleAndTheRetentionWorker() = runBlocking {
        val settings = Settings(PreferencesStoreModule.provide(context))
        settings.save(settings.current().copy(logRetentionDays = 3, language = "de", mobileIntensity = null))
        // A new Settings over a freshly provided store mimics a restart, so the values must come
        // from persisted data.
        val restarted = Settings(PreferencesStoreModule.provide(context))
        assertEquals(3, restarted.current().logRetentionDays)
        assertNull(restarted.current().mobileIntensity)
        assertEquals(AppLocale.DE, TargetingPrefs(context, PreferencesStoreModule.provide(context)).currentLocale())

        val db = Room.inMemoryDatabaseBuilder(context, PhantomDatabase::class.java).build()
        val now = System.currentTimeMillis()
        // With retention at three days, the entry four days old is past the cutoff and only the
        // one two days old remains.
        db.actionLogDao().insert(entry(now - 4 * day))
        db.actionLogDao().insert(entry(now - 2 * day))
        val executor = Executors.newSingleThreadExecutor()
        // The worker is constructed directly, so its parameters are built by hand; the two
        // trailing updaters throw if called and doWork is not expected to call them.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), DefaultWorkerFactory,
            { _, _, _ -> TODO() }, { _, _, _ -> TODO() })
        val result = RetentionWorker(context, params, db.actionLogDao(), db.profileSnapshotDao(), restarted).doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(now - 2 * day), db.actionLogDao().observeAll().first().map { it.timestamp })
        db.close()
    }

    @Test
    fun dnsLookupResolvesACrawlListHostAndFollowsItsSetting() = runBlocking {
        val settings = Settings(PreferencesStoreModule.provide(context))
        // The crawl list is built for English with the default random source; SPORTS is expected
        // to give a fixed host.
        val crawlList = CrawlListManager(context, UrlBlocklist(context), { AppLocale.EN }, DefaultClockConfig(), RandomSource.DEFAULT)
        val step = DnsLookupAction(crawlList, settings)
        val logged = step.execute(AdCategory.SPORTS)
        assertTrue(logged.success)
        assertEquals(ActionType.DNS_LOOKUP, logged.actionType)
        assertEquals("www.espn.com", logged.detail)
        // Metadata is JSON carrying the count of resolved addresses.
        assertEquals("{\"Resolved IPs\":\"1\"}", logged.metadata)
        assertTrue(step.isEnabled())
        // isEnabled reads the current settings each time, so the saved false shows at once.
        settings.save(settings.current().copy(dnsLookupEnabled = false))
        assertFalse(step.isEnabled())
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun cookieHarvestLoadsACrawlListPageInAPooledWebViewWithTheCustomUserAgent() {
        val crawlList = CrawlListManager(context, UrlBlocklist(context), { AppLocale.EN }, DefaultClockConfig(), RandomSource.DEFAULT)
        val settings = Settings(PreferencesStoreModule.provide(context))
        runBlocking { settings.save(settings.current().copy(customUserAgent = "TestAgent/1.0")) }
        val pool = WebViewPool(context, UrlBlocklist(context))
        val step = CookieHarvestAction(crawlList, pool, settings, kotlin.random.Random(7))
        // After the harvest gives its view back, the next borrower gets that same view again.
        val run = GlobalScope.async(Dispatchers.IO) {
            step.execute(AdCategory.TRAVEL) to pool.acquireView().also { pool.releaseView(it) }
        }
        while (!run.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val (logged, view) = runBlocking { run.await() }
        assertTrue(logged.success)
        assertEquals("https://www.lonelyplanet.com/", logged.detail)
        // The pool holds two views, and the one acquired after the harvest is the first, handed
        // back by the harvest.
        assertEquals(2, pool.webViews.size)
        assertSame(pool.webViews[0], view)
        // The saved custom agent was applied to the pooled view's settings.
        assertEquals("TestAgent/1.0", view.settings.userAgentString)
    }
}
