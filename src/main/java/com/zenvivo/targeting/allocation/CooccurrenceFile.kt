package com.zenvivo.targeting.allocation

/** ad_category_cooccurrence.json: category affinities and the allocation model's coefficients. */
data class CooccurrenceFile(val affinities: List<AffinityEntry> = emptyList(), val model: ModelParams = ModelParams())

/** How strongly ad categories [a] and [b] (enum names) go together, in [0, 1]. */
data class AffinityEntry(val a: String? = null, val b: String? = null, val w: Double = 0.0)

data class ModelParams(val bias: Double = 0.0, val selfCoef: Double = 0.0, val neighborCoef: Double = 0.0)
