package unnamed

import com.google.gson.Gson
import com.zenvivo.targeting.layer1.UserDemographicProfile
import kotlinx.coroutines.flow.MutableStateFlow

/** The profile's interests are ad categories. */
typealias InterestCategory = AdCategory

/** The profile's listed interests, from its interestsJson (an array of category names). */
val UserDemographicProfile.interests: Set<AdCategory>
    get() = jsonList(interestsJson).mapNotNullTo(LinkedHashSet()) { name -> AdCategory.values().firstOrNull { it.name == name } }

/** The interests the user typed in, from customInterestsJson. */
val UserDemographicProfile.customInterests: List<String>
    get() = jsonList(customInterestsJson)

private fun jsonList(json: String?): List<String> =
    runCatching { Gson().fromJson(json, Array<String>::class.java)?.toList() }.getOrNull().orEmpty()

/**
 * Categories a demographic suppresses or boosts; a null field matches any profile value.
 */
data class DemographicRule(
    @JvmField val ageRange: AgeRange? = null,
    @JvmField val gender: Gender? = null,
    @JvmField val profession: Occupation? = null,
    @JvmField val region: Region? = null,
    @JvmField val suppressedCategories: Set<AdCategory> = emptySet(),
    @JvmField val boostedCategories: Set<AdCategory> = emptySet(),
)

class DemographicRuleStore {
    @JvmField val rules = MutableStateFlow<List<DemographicRule>>(emptyList())
}

/** CATEGORY when a typed interest names an ad category, else NONE. */
enum class InterestSignal { NONE, CATEGORY }

data class InterestMatch(@JvmField val text: String, @JvmField val category: AdCategory?, @JvmField val signal: InterestSignal)

class InterestMatcher {
    /** Each typed interest matched to the category its words name, if any. */
    fun match(customInterests: List<String>): List<InterestMatch> = customInterests.map { text ->
        val category = AdCategory.values().firstOrNull { text.contains(it.name, ignoreCase = true) }
        InterestMatch(text, category, if (category == null) InterestSignal.NONE else InterestSignal.CATEGORY)
    }
}

/** Per-category weights for a profile: its demographic rules, then its own interests. */
class CategoryWeightCalculator(@JvmField val ruleStore: DemographicRuleStore, @JvmField val interestMatcher: InterestMatcher)
