package com.zenvivo.engine.scheduling

/** The usage count for one hour of the day (0..23), one row of circadian_usage. */
data class CircadianUsageEntity(
    @JvmField val hourOfDay: Int,
    @JvmField val count: Long,
)
