package unnamed

import com.zenvivo.targeting.layer2.PlatformProfileCache

/** platform_profile_cache: the latest scrape per platform. */
interface PlatformProfileDao {
    /** Writes the row for the cache's platform, replacing an earlier one. */
    suspend fun upsert(cache: PlatformProfileCache)

    suspend fun get(platformName: String): PlatformProfileCache?

    /** Removes every row. */
    suspend fun deleteAll()
}
