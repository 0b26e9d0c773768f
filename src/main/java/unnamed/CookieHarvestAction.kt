/*
 * Visits one crawl-list URL in a pooled WebView and logs the cookies the platform cookie store
 * then holds for it. execute picks an entry for the category or else any category, waits out the
 * entry's delay, borrows a view, loads the page on the main thread, pauses a random 2 to 10
 * seconds, reads the cookies and hands the view back. prepare drains the pool, and reset does
 * nothing.
 */
package unnamed

import android.webkit.CookieManager
import com.zenvivo.data.crawllist.CrawlListManager
import com.zenvivo.data.db.ActionLogEntity
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CookieHarvestAction(
    private val crawlList: CrawlListManager,
    private val webViewPool: WebViewPool,
    private val settings: Settings,
    private val random: Random,
) : ActionStep {

    override suspend fun execute(target: AdCategory): ActionLogEntity {
        // The category-free lookup runs only when the category lookup gives null; a failed log
        // with no URL is returned only when both give null.
        val entry = crawlList.nextEntry(target) ?: crawlList.nextEntry(null)
            ?: return ActionLogEntity(
                actionType = ActionType.COOKIE_HARVEST,
                category = target,
                detail = "No eligible URL available",
                success = false,
            )

        // Wait out the entry's delay before the visit; only then is its use recorded
        if (entry.delayMs > 0L) {
            delay(entry.delayMs)
            CrawlListManager.recordUse(crawlList, entry.url.domain)
        }

        val url = entry.url
        // The upper bound is exclusive, so the pause is 2000 to 9999 ms.
        val postNavDelay = random.nextLong(2_000L, 10_000L)

        val webView = try {
            webViewPool.acquireView()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of logging a failed acquire.
            throw e
        } catch (e: Exception) {
            AppLog.warn("WebView acquire failed: ${e.message}")
            // A failed acquire gives null, which the elvis turns into a failed log for the URL;
            // nothing is released on this path.
            null
        } ?: return ActionLogEntity(
            actionType = ActionType.COOKIE_HARVEST,
            category = target,
            detail = url.href,
            success = false,
            metadata = null,
        )

        return try {
            // WebView calls must be made on the main thread.
            withContext(Dispatchers.Main) {
                webView.loadUrl(url.href)
            }
            delay(postNavDelay)
            // getCookie gives null when no cookies are stored, so a successful entry can carry
            // null metadata.
            val cookies: String? = withContext(Dispatchers.Main) {
                CookieManager.getInstance().getCookie(url.href)
            }
            ActionLogEntity(
                actionType = ActionType.COOKIE_HARVEST,
                category = target,
                detail = url.href,
                success = true,
                metadata = cookies,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.warn("Failed to load ${url.href}: ${e.message}")
            ActionLogEntity(
                actionType = ActionType.COOKIE_HARVEST,
                category = target,
                detail = url.href,
                success = false,
                metadata = null,
            )
        } finally {
            // Runs on success, failure and cancellation, so the view borrowed above goes back
            // every time.
            webViewPool.releaseView(webView)
        }
    }

    override fun isEnabled(): Boolean = settings.current().cookieHarvestEnabled

    override suspend fun prepare() {
        webViewPool.drain()
    }

    override fun reset() = Unit
}
