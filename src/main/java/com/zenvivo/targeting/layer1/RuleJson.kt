package com.zenvivo.targeting.layer1

import unnamed.AgeRange
import unnamed.DistanceRule
import unnamed.Gender
import unnamed.Occupation
import unnamed.Region

/** One item of demographic_distance_rules.json. */
class RuleJson(val dimension: String? = null, val from: String? = null, val to: String? = null, val distance: Double? = null) {
    /** Null when the dimension is unknown, a value is not one of its names, or the distance is not a finite number >= 0. */
    fun toDistanceRule(): DistanceRule? {
        val names = when (dimension) {
            "age" -> AgeRange.values()
            "gender" -> Gender.values()
            "region" -> Region.values()
            "occupation" -> Occupation.values()
            else -> return null
        }.map { it.name }
        val d = distance ?: return null
        if (from !in names || to !in names || !d.isFinite() || d < 0) return null
        return DistanceRule(dimension, from!!, to!!, d)
    }
}
