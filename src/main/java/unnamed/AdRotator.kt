package unnamed

import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.ActionLogEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Ad rotation: visits a crawl-list page of the target category in a pooled WebView and stays on it
 * for a while, so that the page's ads are served for that category; logged as a page visit.
 */
class AdRotator(
    private val crawlList: CrawlListManager,
    private val webViewPool: WebViewPool,
    private val settings: Settings,
    private val random: RandomSource,
) : PoisonAction {

    override fun isEnabled(): Boolean = settings.current().enabled

    override suspend fun prepare() {}

    override suspend fun execute(target: AdCategory): ActionLogEntity {
        val entry = crawlList.nextEntry(target) ?: crawlList.nextEntry(null)
            ?: return ActionLogEntity(actionType = ActionType.PAGE_VISIT, category = target, detail = "No eligible URL available", success = false)
        if (entry.delayMs > 0L) {
            delay(entry.delayMs)
            CrawlListManager.recordUse(crawlList, entry.url.urlKey)
        }
        val url = entry.url.href
        // 5 to 15 s on the page, time for its ads to load and rotate.
        return visitInPool(webViewPool, url, ActionType.PAGE_VISIT, target, url, random.nextLong(5_000L, 15_000L), "Failed to load $url")
    }
}

/**
 * Loads [url] in a pooled WebView, stays [dwellMs] and logs [type] for [target] with [detail] and the page's metadata; a
 * failed acquire or load is logged as failed ([failure] goes to the app's log).
 */
internal suspend fun visitInPool(
    webViewPool: WebViewPool, url: String, type: ActionType, target: AdCategory, detail: String, dwellMs: Long, failure: String,
): ActionLogEntity {
    val webView = try {
        webViewPool.acquireView()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.warn("WebView acquire failed: ${e.message}")
        return ActionLogEntity(actionType = type, category = target, detail = detail, success = false)
    }
    return try {
        withContext(Dispatchers.Main) { webView.loadUrl(url) }
        delay(dwellMs)
        val metadata = withContext(Dispatchers.Main) { webViewPool.buildMetadata(webView, url) }
        ActionLogEntity(actionType = type, category = target, detail = detail, success = true, metadata = metadata)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.warn("$failure: ${e.message}")
        ActionLogEntity(actionType = type, category = target, detail = detail, success = false)
    } finally {
        webViewPool.releaseView(webView)
    }
}
