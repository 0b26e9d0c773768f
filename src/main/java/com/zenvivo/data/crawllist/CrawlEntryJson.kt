package com.zenvivo.data.crawllist

import android.net.Uri
import unnamed.AdCategory
import unnamed.CorpusEntry

/** One item of crawl_urls.json: an http(s) URL and the name of its ad category. */
class CrawlEntryJson(val url: String? = null, val category: String? = null) {
    /** Null for a URL without an http(s) host or a category outside [AdCategory]. */
    fun toCrawlEntry(): CorpusEntry? {
        val uri = url?.let(Uri::parse) ?: return null
        if (uri.scheme != "https" && uri.scheme != "http" || uri.host.isNullOrEmpty()) return null
        val adCategory = AdCategory.values().firstOrNull { it.name == category } ?: return null
        return CorpusEntry(url, adCategory)
    }
}
