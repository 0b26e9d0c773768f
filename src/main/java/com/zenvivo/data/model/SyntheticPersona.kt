package com.zenvivo.data.model

import unnamed.AdCategory

/**
 * A persona the app acts as: ageRange and profession hold AgeRange and Occupation names, interests
 * the categories it favours.
 */
data class SyntheticPersona(
    val name: String,
    val ageRange: String?,
    val profession: String?,
    val interests: List<AdCategory?>,
)
