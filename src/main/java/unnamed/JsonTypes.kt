package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvivo.data.crawllist.CrawlEntryJson
import com.zenvivo.data.querybank.HarmfulQueriesJson
import com.zenvivo.targeting.layer1.RuleJson

internal class HarmfulQueriesTypeToken : TypeToken<HarmfulQueriesJson>()

class EntryListType : TypeToken<List<CrawlEntryJson>>()

class RuleListType : TypeToken<List<RuleJson>>()

/** Reads an asset's JSON text into the given class; null for an empty text. */
class TypedJsonParser(private val gson: Gson = Gson()) {
    fun <T> parse(type: Class<T>, json: String): T? = gson.fromJson(json, type)
}
