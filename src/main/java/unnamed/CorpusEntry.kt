package unnamed

import android.net.Uri

/** One crawl-list URL with its ad category; cooldowns are kept per host ([urlKey]). */
class CorpusEntry(@JvmField val url: String, @JvmField val category: AdCategory) {
    val href: String get() = url
    val domain: String = Uri.parse(url).host.orEmpty()
    @JvmField val urlKey: String = domain
}

/** A picked entry and how long the caller still has to wait for its cooldown. */
class CrawlEntry(@JvmField val url: CorpusEntry, @JvmField val delayMs: Long)
