package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import java.util.concurrent.atomic.AtomicInteger

/**
 * The client of a filled pool view: counts each request in [counter] and answers a request to a
 * host the [blocklist] blocks with an empty response instead of loading it.
 */
class PoolWebViewClient(private val blocklist: UrlBlocklist, private val counter: AtomicInteger) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        counter.incrementAndGet()
        val host = request.url.host ?: return null
        if (!blocklist.isDomainBlocked(host)) return null
        return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
    }
}
