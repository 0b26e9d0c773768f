package unnamed

import android.content.Context
import android.webkit.WebView

import com.zenvivo.data.db.ActionLogEntity
import com.zenvivo.data.model.SyntheticPersona

import kotlin.random.nextLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Visits deep links on play.google.com to nudge app store signals. */
class AppSignalCollector(
    context: Context,
    private val settings: Settings,
    private val signalLoader: WebViewPool,
    private val localeProvider: LocaleProvider,
    private val personaRepository: CategoryRouter,
    private val random: RandomSource
) : ActionStep {

    override fun isEnabled(): Boolean = settings.current().enabled
    override suspend fun prepare() {}
    override suspend fun warmUp() {
        signalLoader.drain()
    }

    override suspend fun execute(target: AdCategory): ActionLogEntity? {
        val persona: SyntheticPersona? = personaRepository.find(PersonaKind.APP_SIGNAL)
        val interests = persona?.interests?.filterNotNull() ?: emptyList()
        // Without a persona or interests, target is always kept; otherwise a target outside the
        // interests is swapped for a random interest about one time in four (nextFloat below
        // 0.25).
        val category = if (interests.isNotEmpty() && target !in interests && random.nextFloat() < 0.25f) {
            interests.random(random)
        } else {
            target
        }
        val locale = localeProvider.currentLocale()
        val query = SearchTerms.terms[locale]?.get(category)
        // Falls back to the English terms for the same category, then to a fixed slug, so the
        // query is never empty.
        val slug = query ?: SearchTerms.terms[AppLocale.EN]?.get(category) ?: "productivity+tools"
        val url = "https://play.google.com/store/search?q=$slug&c=apps&hl=${locale.code}"
        // Throws IllegalArgumentException before any view is acquired if the URL leaves the store
        // paths.
        require(url.startsWith("https://play.google.com/store/")) {
            "AppSignal URL must remain on play.google.com — refusing to load $url"
        }
        // Dwell is 3000 to 8000 ms inclusive, for example 5200 ms between loading and reading the
        // page.
        val dwell = random.nextLong(3000L..8000L)

        // An acquire failure is only logged; a log entry with success false is still returned.
        val webView: WebView? = try {
            signalLoader.acquireView()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.warn("WebView acquire failed: ${e.message}")
            null
        }
        var loaded = false
        var html: String? = null
        if (webView != null) {
            try {
                // WebView calls run on Main, while the dwell delay runs outside it so the main
                // thread is not held.
                withContext(Dispatchers.Main) { loadPage(webView, url) }
                delay(dwell)
                html = withContext(Dispatchers.Main) { syncSignal(webView, url) }
                loaded = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.warn("App signal load failed: ${e.message}")
            } finally {
                // Returned to the pool on every path once acquired, including failures and
                // cancellation.
                signalLoader.releaseView(webView)
            }
        }
        return ActionLogEntity(actionType = ActionType.DEEP_LINK_VISIT, category = category, detail = url, success = loaded, metadata = html)
    }
}
