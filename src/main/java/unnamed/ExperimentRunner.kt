package unnamed

import android.content.Context
import android.webkit.WebView
import com.zenvivo.data.db.ActionLogEntity
import com.zenvivo.data.db.LogMetadata
import com.zenvivo.data.querybank.HarmfulQueryFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Keyword experiments: searches a query-bank keyword of the target category (or, one time in four, of
 * one of the persona's interests) that the session has not searched yet and that passes the
 * harmful-query filter, in a fresh WebView of its own that is destroyed afterwards; logged as a search
 * with the session's id.
 */
class ExperimentRunner(
    private val context: Context,
    private val keywords: KeywordSource,
    private val sessions: SessionStore,
    private val settings: Settings,
    private val personas: CategoryRouter,
    private val random: RandomSource,
) : PoisonAction {
    private val locale = TargetingPrefs(context, settings.dataStore)
    private val banks = QueryBankManager(context, locale)
    private val filter = HarmfulQueryFilter(context, locale)

    override fun isEnabled(): Boolean = settings.current().enabled

    override suspend fun prepare() {}

    override suspend fun execute(target: AdCategory): ActionLogEntity {
        val interests = personas.find(PersonaKind.APP_SIGNAL)?.interests?.filterNotNull().orEmpty()
        val category = if (interests.isNotEmpty() && random.nextFloat() < 0.25f) interests.random(random) else target
        val keyword = keywords.next(banks.queriesFor(category).filterNot(filter::isHarmful))
            ?: return ActionLogEntity(actionType = ActionType.SEARCH, category = category, detail = "No unsearched keyword", success = false)
        val url = Orchestrator.searchUrl(keyword, locale.currentLocale())
        val success = try {
            val view = withContext(Dispatchers.Main) { WebView(context).apply { loadUrl(url) } }
            try {
                delay(random.nextLong(3_000L, 8_000L))
            } finally {
                withContext(NonCancellable + Dispatchers.Main) { view.destroy() }
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.warn("Experiment search failed: ${e.message}")
            false
        }
        return ActionLogEntity(actionType = ActionType.SEARCH, category = category, detail = keyword, success = success,
            metadata = LogMetadata.toJson("Session" to sessions.id))
    }
}
