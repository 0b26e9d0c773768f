package unnamed

import android.webkit.WebView

/** Starts loading url in the view; main thread only. */
fun loadPage(webView: WebView, url: String) {
    webView.loadUrl(url)
}

/**
 * What the view reports after the dwell: the page title, else the address it moved to from url;
 * null when it reports neither. Main thread only.
 */
fun syncSignal(webView: WebView, url: String): String? =
    webView.title?.takeIf { it.isNotEmpty() } ?: webView.url?.takeIf { it != url }
