package com.zenvivo.targeting.layer2

/** One capture of a platform's scraped categories, kept as history in profile_snapshot. */
data class ProfileSnapshot(
    val id: Long = 0,
    val platformName: String,
    val source: String,
    val scrapedCategoriesJson: String,
    val capturedAt: Long,
    val series: String = "POISONED",
)
