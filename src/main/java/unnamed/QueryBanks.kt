package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvivo.data.querybank.HarmfulQueryFilter
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-locale search queries by ad category, read from query_banks/<code>.json (English falls back
 * to query_banks.json) and cached per locale; a locale whose file fails gives empty banks.
 */
class QueryBankManager(private val context: Context, private val localeProvider: LocaleProvider) {
    @JvmField val cache = ConcurrentHashMap<AppLocale, Map<AdCategory, List<String>>>()

    fun queriesFor(category: AdCategory): List<String> = banks()[category].orEmpty()

    fun banks(): Map<AdCategory, List<String>> {
        val locale = localeProvider.currentLocale()
        return cache.getOrPut(locale) { load(locale) }
    }

    private fun load(locale: AppLocale): Map<AdCategory, List<String>> {
        val text = read("query_banks/${locale.code}.json")
            ?: (if (locale == AppLocale.EN) read("query_banks.json") else null)
            ?: return emptyMap<AdCategory, List<String>>().also { AppLog.warn("No query bank for locale=${locale.code}") }
        val raw: Map<String, List<String>> = Gson().fromJson(text, object : TypeToken<Map<String, List<String>>>() {}.type)
        return AdCategory.values().associateWith { raw[it.name].orEmpty() }
    }

    private fun read(path: String): String? =
        try {
            context.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
}

/** A word-bigram model of a category's bank queries, from which new queries are walked. */
class MarkovQueryGenerator(private val banks: QueryBankManager, private val random: RandomSource) {
    /** First words of the trained queries, for a walk's start. */
    @JvmField val unigrams = HashMap<AdCategory, MutableList<String>>()
    @JvmField val bigrams = HashMap<AdCategory, MutableMap<String, MutableList<String>>>()

    @Synchronized
    fun generate(category: AdCategory): String? {
        if (category !in bigrams) {
            val starts = ArrayList<String>()
            val next = HashMap<String, MutableList<String>>()
            for (query in banks.queriesFor(category)) {
                val words = query.split(' ').filter { it.isNotEmpty() }
                if (words.isEmpty()) continue
                starts.add(words[0])
                words.zipWithNext { a, b -> next.getOrPut(a) { ArrayList() }.add(b) }
            }
            unigrams[category] = starts
            bigrams[category] = next
        }
        var word = unigrams[category]?.randomOrNull(random) ?: return null
        val walk = arrayListOf(word)
        while (walk.size < MAX_WORDS) {
            word = bigrams[category]?.get(word)?.randomOrNull(random) ?: break
            walk.add(word)
        }
        return walk.joinToString(" ")
    }

    private companion object {
        const val MAX_WORDS = 6
    }
}

/**
 * Search queries for a category: a bank query, or one in four times a Markov walk over the
 * bank; a query the harmful-query filter flags is dropped and another is tried.
 */
class QueryGenerator(
    context: Context,
    private val filter: HarmfulQueryFilter,
    localeProvider: LocaleProvider,
    private val random: RandomSource,
) {
    @JvmField val queryBanks = QueryBankManager(context, localeProvider)
    @JvmField val markov = MarkovQueryGenerator(queryBanks, random)

    fun nextQuery(category: AdCategory): String? {
        repeat(ATTEMPTS) {
            val query = if (random.nextFloat() < 0.25f) markov.generate(category) else queryBanks.queriesFor(category).randomOrNull(random)
            if (query != null && !filter.isHarmful(query)) return query
        }
        return null
    }

    private companion object {
        const val ATTEMPTS = 5
    }
}
