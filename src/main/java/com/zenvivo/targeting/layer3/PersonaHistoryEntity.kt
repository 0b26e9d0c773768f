package com.zenvivo.targeting.layer3

/** One persona the app has taken on, as JSON, with when it was created. */
data class PersonaHistoryEntity(
    val id: Long = 0,
    val personaJson: String,
    val createdAt: Long,
)
