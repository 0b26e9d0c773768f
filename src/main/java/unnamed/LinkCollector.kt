package unnamed

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal class LinkCollector(private val webView: WebView) {

    // Brings the view back to a blank page on the main thread.
    suspend fun reset() {
        withContext(Dispatchers.Main) {
            webView.stopLoading()
            webView.loadUrl("about:blank")
        }
    }

    suspend fun collectLinks(): String? = suspendCancellableCoroutine { cont ->
        webView.evaluateJavascript(js) { value ->
            // value is the JSON-encoded result of the script
            cont.resume(value)
        }
    }

    /**
     * evaluateJavascript must be called on the main thread, and collectLinks does not switch
     * threads itself, so the switch happens here.
     */
    suspend fun run(): String? = withContext(Dispatchers.Main) {
        collectLinks()
    }

    /**
     * Keeps at most 60 links whose href starts with "http" and returns them as a JSON array
     * string.
     */
    private val js =
        "(function(){var a=[];var l=document.links;for(var i=0;i<l.length&&a.length<60;i++){var h=l[i].href;if(h&&h.indexOf('http')===0){a.push(h);}}return JSON.stringify(a);})()"
}
