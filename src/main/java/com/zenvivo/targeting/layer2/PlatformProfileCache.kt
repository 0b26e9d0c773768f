package com.zenvivo.targeting.layer2

/** The ad categories last scraped from one platform's profile page. */
data class PlatformProfileCache(
    val platformName: String,
    val scrapedCategoriesJson: String,
    val lastScraped: Long,
)
