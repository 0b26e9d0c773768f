package unnamed

import android.content.Context
import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.querybank.HarmfulQueryFilter
import kotlinx.coroutines.flow.MutableStateFlow

/** The engine's search side: sessions, keywords, the proxy and its throttle, planning and dispatch. */
class SessionStore(
    private val context: Context,
    private val random: RandomSource,
)

class KeywordSource(
    private val sessions: SessionStore,
    private val clock: ClockConfig,
    private val random: RandomSource,
)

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
) {
    /** Its current OrchestratorState; null until one is set. */
    @JvmField val state = MutableStateFlow<Any?>(null)
}
