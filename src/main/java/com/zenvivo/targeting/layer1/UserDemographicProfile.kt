package com.zenvivo.targeting.layer1

import unnamed.AgeRange
import unnamed.Gender
import unnamed.Occupation
import unnamed.Region

/** The user's demographic profile, one row of user_demographic_profile under a caller-chosen id. */
data class UserDemographicProfile(
    val id: Int,
    val ageRange: AgeRange? = null,
    val gender: Gender? = null,
    val profession: Occupation? = null,
    val region: Region? = null,
    val interestsJson: String? = null,
    val customInterestsJson: String? = null,
)
