package unnamed

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvivo.data.db.LogMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * At most POOL_SIZE (2) views are out at once. Each acquireView that returns must be matched by
 * exactly one releaseView, or its permit is never given back.
 */
class WebViewPool(
    @JvmField val context: Context,
    @Suppress("UNUSED_PARAMETER") private val cookieBridge: UrlBlocklist,
) {
    private val semaphore = Semaphore(POOL_SIZE)
    @JvmField var initialized = false
    private val resourceCounts = ConcurrentHashMap<String, AtomicInteger>()
    private val pendingFrameworkCallbacks = ArrayList<Any>()
    private val lastError = AtomicReference<Throwable?>(null)

    // WebViewPoolFiller's pool: the views it fills in (each tagged "pool_<i>"), the tags lent out,
    // the load count of each tag, the permits, the user agent set at checkout and the views' client
    // callback, the URL blocklist.
    @JvmField val webViews = ArrayList<WebView>()
    /** The pooled views, as TaskContinuation kind 8 destroys them. */
    @JvmField val pendingCalls = webViews
    @JvmField val inUse = ConcurrentHashMap<String, Boolean>()
    @JvmField val loadCounters = resourceCounts
    @JvmField val permits = semaphore
    @JvmField val userAgent = AtomicReference<String?>(null)
    @JvmField val clientCallback = cookieBridge

    suspend fun acquireView(): WebView {
        // tryAcquire can block the thread for up to 30 s, so it runs on IO instead of the caller's
        // thread.
        val acquired = withContext(Dispatchers.IO) {
            semaphore.tryAcquire(POOL_ACQUISITION_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        }
        if (!acquired) {
            error("No pooled WebView available within ${POOL_ACQUISITION_TIMEOUT_MS}ms")
        }
        try {
            // The pool is filled on the main thread at first use; there the first view not in use
            // is claimed and given the user agent of the settings.
            userAgent.set(customUserAgent())
            val view = withTimeoutOrNull(POOL_FETCH_TIMEOUT_MS) {
                withContext(Dispatchers.Main) {
                    fillerTask(2)
                    val webView = fillerTask(0) as WebView
                    webView
                }
            }
            return view
                ?: throw IllegalStateException("Acquiring a pooled WebView timed out after ${POOL_FETCH_TIMEOUT_MS}ms")
        } catch (e: Exception) {
            // The permit was taken above, so give it back before rethrowing.
            semaphore.release()
            throw e
        }
    }

    suspend fun releaseView(view: WebView) {
        // A view without a String tag did not come from acquireView, so no permit is released for
        // it.
        val viewId = view.tag as? String ?: return
        try {
            // Reset gets up to 10 s. The finally block still frees the id and the permit if reset
            // times out or throws.
            withTimeoutOrNull(10_000L) {
                LinkCollector(view).reset()
            }
        } finally {
            inUse.remove(viewId)
            semaphore.release()
        }
    }

    fun buildMetadata(view: WebView, url: String, vararg extras: Pair<String, String?>): String {
        val viewId = view.tag as? String
        // Each value is guarded separately. A blank or about:blank title becomes null, and so does
        // a zero resource count.
        val pageTitle = runCatching {
            view.title?.takeIf { it.isNotBlank() && it != "about:blank" }
        }.getOrNull()

        val cookieCount = runCatching {
            // For example, "a=1; b=2" counts as 2 cookies.
            CookieManager.getInstance().getCookie(url)
                ?.split(";")?.count { it.isNotBlank() }
        }.getOrNull()

        val resourceCount = runCatching {
            viewId?.let { resourceCounts[it] }?.get()?.takeIf { it > 0 }
        }.getOrNull()

        return LogMetadata.toJson(
            *extras,
            Pair("Page title", pageTitle),
            Pair("Cookies in jar", cookieCount?.toString()),
            Pair("Resources loaded", resourceCount?.toString()),
        )
    }

    suspend fun drain() {
        withContext(Dispatchers.Main) {
            // destroy must run on the main thread. Semaphore permits are left unchanged here.
            try {
                CookieManager.getInstance().flush()
            } catch (e: Exception) {
                // Flushing cookies is best effort; the views are destroyed all the same.
            }
            webViews.forEach { it.destroy() }
            webViews.clear()
            // The next acquireView fills the pool again.
            initialized = false
        }
    }

    /** The custom user agent from the settings; empty means the device's default. */
    private suspend fun customUserAgent(): String =
        PreferencesStoreModule.provide(context).data.first()[SettingsKeys.CUSTOM_USER_AGENT].orEmpty()

    /** Runs WebViewPoolFiller's task [kind] (0 claims a free view, 2 fills the pool) on this thread. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fillerTask(kind: Int): Any? =
        coroutineScope(WebViewPoolFiller(this, null, kind) as suspend CoroutineScope.() -> Any?)

    private companion object {
        const val POOL_SIZE = 2
        const val POOL_ACQUISITION_TIMEOUT_MS = 30_000L
        const val POOL_FETCH_TIMEOUT_MS = 10_000L
    }
}
