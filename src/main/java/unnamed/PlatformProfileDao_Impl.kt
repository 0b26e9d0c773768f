/*
 * Reads and writes platform_profile_cache through Room's performSuspending, with read-only reads
 * and transactional writes. get filters by platform name and maps at most one row into a
 * PlatformProfileCache.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import com.zenvivo.targeting.layer2.PlatformProfileCache

class PlatformProfileDao_Impl(
    private val __db: RoomDatabase,
) : PlatformProfileDao {
    private val __insertAdapterOfPlatformProfileCache = MultiTableInsertAdapter(3)

    override suspend fun upsert(cache: PlatformProfileCache): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPlatformProfileCache.insert(_connection, cache)
    }

    override suspend fun get(platformName: String): PlatformProfileCache? {
        // The single placeholder is the platform name, and only the first matching row is read.
        val _sql = "SELECT * FROM platform_profile_cache WHERE platformName = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // SQLite parameter indices start at 1, so 1 fills the only ?.
                _stmt.bindText(1, platformName)
                // Each lookup throws if its column is missing, so a schema change fails here and
                // does not read the wrong field.
                val _columnIndexOfPlatformName = getColumnIndexOrThrow(_stmt, "platformName")
                val _columnIndexOfScrapedCategoriesJson = getColumnIndexOrThrow(_stmt, "scrapedCategoriesJson")
                val _columnIndexOfLastScraped = getColumnIndexOrThrow(_stmt, "lastScraped")
                // step() returning false means this platform has no cached row, and null is
                // returned then.
                if (_stmt.step()) {
                    PlatformProfileCache(
                        _stmt.getText(_columnIndexOfPlatformName),
                        _stmt.getText(_columnIndexOfScrapedCategoriesJson),
                        _stmt.getLong(_columnIndexOfLastScraped),
                    )
                } else {
                    null
                }
            } finally {
                // The statement is closed in finally, so it is released even when binding or
                // mapping throws.
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.execSQL("DELETE FROM platform_profile_cache")
    }
}
