package unnamed

import android.content.Context
import android.net.Uri
import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.ActionLogEntity
import com.zenvivo.data.querybank.HarmfulQueryFilter
import java.util.concurrent.ConcurrentHashMap

/** The engine's search side: sessions, keywords, the proxy and its throttle, planning and dispatch. */

/** The current search session: its id, when it started and the keywords searched in it. */
class SessionStore(
    private val context: Context,
    private val random: RandomSource,
) {
    @Volatile var id = ""
        private set
    @Volatile var startedAt = 0L
        private set
    val keywords: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun renew(now: Long) {
        id = java.lang.Long.toHexString(random.nextLong())
        startedAt = now
        keywords.clear()
    }
}

/** Picks keywords not yet searched in the session; a session lasts [SESSION_MS], then a new one starts. */
class KeywordSource(
    private val sessions: SessionStore,
    private val clock: ClockConfig,
    private val random: RandomSource,
) {
    /** A random one of [candidates] not searched in the session, now marked searched; null when none is left. */
    @Synchronized
    fun next(candidates: List<String>): String? {
        val now = clock.nowMillis()
        if (sessions.id.isEmpty() || now - sessions.startedAt !in 0 until SESSION_MS) sessions.renew(now)
        return candidates.filter { it !in sessions.keywords }.randomOrNull(random)?.also { sessions.keywords.add(it) }
    }

    companion object {
        const val SESSION_MS = 3_600_000L
    }
}

class ProxyConfig(
    private val context: Context,
    private val settings: Settings,
)

class ThrottleController(
    private val proxyConfig: ProxyConfig,
    private val webViewPool: WebViewPool,
    private val settings: Settings,
)

/** Takes the lambda the component builds over the preferences store. */
class Scheduler(private val preferencesRead: Function<*>)

class SearchPlanner(
    private val queryGenerator: QueryGenerator,
    private val harmfulQueryFilter: HarmfulQueryFilter,
    private val targetingPrefs: TargetingPrefs,
    private val random: RandomSource,
)

class ActionDispatcher(
    private val queryGenerator: QueryGenerator,
    private val harmfulQueryFilter: HarmfulQueryFilter,
    private val targetingPrefs: TargetingPrefs,
    private val searchPlanner: SearchPlanner,
    private val categoryRouter: CategoryRouter,
    private val scheduler: Scheduler,
    private val random: RandomSource,
)

class Orchestrator(
    private val queryGenerator: QueryGenerator,
    private val actionDispatcher: ActionDispatcher,
    private val settings: Settings,
    private val webViewPool: WebViewPool,
    private val proxyConfig: ProxyConfig,
    private val urlBlocklist: UrlBlocklist,
    private val demographicProfiles: DemographicProfileDao,
    private val platformProfile: PlatformProfile,
    private val harmfulQueryFilter: HarmfulQueryFilter,
    private val targetingPrefs: TargetingPrefs,
    private val crawlListManager: CrawlListManager,
    private val clock: ClockConfig,
    private val random: RandomSource,
) : ActionStep {
    /** Its current OrchestratorState. */
    @JvmField val state = StateHolder(OrchestratorState())

    override fun isEnabled(): Boolean = settings.current().enabled

    override suspend fun prepare() {}

    /** Searches a query for [target] that passes the harmful-query filter, in a pooled WebView. */
    override suspend fun execute(target: AdCategory): ActionLogEntity {
        val query = queryGenerator.nextQuery(target)?.takeUnless(harmfulQueryFilter::isHarmful)
            ?: return ActionLogEntity(actionType = ActionType.SEARCH, category = target, detail = "No query available", success = false)
        val url = searchUrl(query, targetingPrefs.currentLocale())
        // 3 to 10 s reading the results.
        return visitInPool(webViewPool, url, ActionType.SEARCH, target, query, random.nextLong(3_000L, 10_000L), "Search failed")
    }

    companion object {
        /** The web search page for [query] in [locale]'s language. */
        @JvmStatic
        fun searchUrl(query: String, locale: AppLocale): String =
            "https://www.google.com/search?q=${Uri.encode(query)}&hl=${locale.code}"
    }
}
