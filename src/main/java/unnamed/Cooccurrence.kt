package unnamed

import android.content.Context

/** Reads ad_category_cooccurrence.json from the app's assets. */
class CooccurrenceLoader(@JvmField val context: Context) {
    @JvmField val jsonParser = TypedJsonParser()
}

/** Category affinities, stored both ways, and the allocation model's coefficients. */
class CooccurrenceTable(
    val affinities: Map<AdCategory, Map<AdCategory, Double>>,
    val bias: Double,
    val selfCoef: Double,
    val neighborCoef: Double,
)

/** Resolves allocations against the co-occurrence table. */
class Resolver(val table: CooccurrenceTable)
