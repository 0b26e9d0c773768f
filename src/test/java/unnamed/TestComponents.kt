/*
 * Builds, by hand, the object graph that tests need over a given Room database. testRouter makes
 * the category router. testLayerSet makes the layer set and calls testRouter for its router.
 * testEngine assembles the full engine from a fresh layer set plus crawl, query, session, proxy
 * and action pieces. Every call creates new instances, so two calls share only the database and
 * whatever the preference stores they open by context hold.
 */
package unnamed

import android.content.Context
import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.data.querybank.HarmfulQueryFilter
import com.zenvivo.targeting.layer3.Layer3Engine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers

/** The category router over [db], wired as the component wires it. */
fun testRouter(context: Context, db: PhantomDatabase): CategoryRouter {
    val prefs = TargetingPrefs(context, PreferencesStoreModule.provide(context))
    val layer3 = Layer3Engine(context, db.personaHistoryDao(), db.demographicProfileDao(), prefs, FileSystemInfo(context))
    return CategoryRouter(layer3, db.personaHistoryDao())
}

/** The layer set over [db], wired as the component wires it. */
fun testLayerSet(context: Context, db: PhantomDatabase): LayerSet {
    val platform = PlatformProfile(PlatformInfo(context))
    // This one queue goes both to LayerSet and to the Weighter, so both work on the same instance.
    val queue = TaskQueue()
    // The Resolver's CooccurrenceTable starts from an empty map.
    return LayerSet(ProfileIndex(), DemographicLoader(db.demographicProfileDao(), SensorCatalog(context), platform),
        ActionPlanner(db.platformProfileDao(), db.profileSnapshotDao(), PatternRegistry()), testRouter(context, db), queue,
        Weighter(Resolver(CooccurrenceTable(emptyMap(), -2.0, 6.0, 3.0)), queue, Timer()))
}

/** The engine over [db], wired as the component wires it, running on the main thread. */
fun testEngine(context: Context, db: PhantomDatabase, settings: Settings, router: CategoryRouter): PoisonEngine {
    // This provider always answers English, so the crawl list, filter and query generator built
    // from it all see the same locale.
    val en = LocaleProvider { AppLocale.EN }
    val clock = DefaultClockConfig()
    val rnd = RandomSource.DEFAULT
    val bl = UrlBlocklist(context)
    val crawl = CrawlListManager(context, bl, en, clock, rnd)
    val pool = WebViewPool(context, bl)
    val prefs = TargetingPrefs(context, PreferencesStoreModule.provide(context))
    val filter = HarmfulQueryFilter(context, en)
    val queries = QueryGenerator(context, filter, en, rnd)
    val layers = testLayerSet(context, db)
    val histogram = HistogramStore(context, db.circadianUsageDao(), clock)
    val sessions = SessionStore(context, rnd)
    val proxy = ProxyConfig(context, settings)
    // Scheduler { } does nothing, so whatever the dispatcher hands to its scheduler has no effect
    // here.
    val dispatcher = ActionDispatcher(queries, filter, prefs, SearchPlanner(queries, filter, prefs, rnd), router, Scheduler { }, rnd)
    // Random(7) gives the cookie action a fixed seed, while the other parts share
    // RandomSource.DEFAULT; Dispatchers.Main ties the engine to the main looper, which the tests
    // advance by idling it.
    return PoisonEngine(context, settings, layers, ProfileSampler(layers, rnd),
        ProfileRefresher(clock, rnd, DefaultTimeSource(CategoryActivity(router), HistogramReader(histogram))), db.actionLogDao(), bl,
        queries, crawl, sessions, Orchestrator(queries, dispatcher, settings, pool, proxy, bl, db.demographicProfileDao(),
            PlatformProfile(PlatformInfo(context)), filter, prefs, crawl, clock, rnd), AdRotator(crawl, pool, settings, rnd),
        ExperimentRunner(context, KeywordSource(sessions, clock, rnd), sessions, settings, router, rnd),
        ThrottleController(proxy, pool, settings), CookieHarvestAction(crawl, pool, settings, Random(7)),
        AppSignalCollector(context, settings, pool, prefs, router, rnd), DnsLookupAction(crawl, settings), clock, Dispatchers.Main, rnd,
        histogram)
}
