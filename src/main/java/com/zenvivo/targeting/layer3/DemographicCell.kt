package com.zenvivo.targeting.layer3

import unnamed.AgeRange
import unnamed.Gender
import unnamed.Occupation
import unnamed.Region

/** One cell of persona_distribution.json: a demographic combination and its weight. */
data class DemographicCell(
    val age: AgeRange? = null,
    val gender: Gender? = null,
    val region: Region? = null,
    val occupation: Occupation? = null,
    val weight: Double = 0.0,
)

/** persona_distribution.json. */
class DistributionFile(val cells: List<DemographicCell?>? = null)
