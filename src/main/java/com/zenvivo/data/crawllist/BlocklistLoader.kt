package com.zenvivo.data.crawllist

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DomainPattern
import unnamed.UrlBlocklist
import java.util.Locale

/**
 * Loads one part of url_blocklist.json for [UrlBlocklist]: kind 0 the exact domains, 1 the
 * domains blocked with their subdomains, 2 the host patterns. A missing or unreadable file
 * closes the blocklist, so that every URL counts as blocked.
 */
class BlocklistLoader(private val blocklist: UrlBlocklist, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val lists: Map<String, List<String>> = try {
            val text = blocklist.appContext.assets.open("url_blocklist.json").bufferedReader().use { it.readText() }
            Gson().fromJson(text, object : TypeToken<Map<String, List<String>>>() {}.type)
        } catch (e: Exception) {
            blocklist.closed = true
            emptyMap()
        }
        fun list(key: String) = lists[key].orEmpty().map { it.lowercase(Locale.ROOT).trimStart('.') }
        return when (kind) {
            0 -> list("exact_domains").toSet()
            1 -> list("domains").toSet()
            else -> lists["patterns"].orEmpty().map(::DomainPattern)
        }
    }
}
