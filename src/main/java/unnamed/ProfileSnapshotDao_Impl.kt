/*
 * Writes and prunes profile_snapshot through Room's performSuspending, and every method runs as a
 * write transaction. Inserts go through an EntityInsertAdapter that binds the snapshot's six
 * fields into an INSERT OR ABORT and returns the new row id.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteStatement
import com.zenvivo.targeting.layer2.ProfileSnapshot

class ProfileSnapshotDao_Impl(
    @JvmField val database: RoomDatabase,
) : ProfileSnapshotDao {
    private val __insertAdapterOfProfileSnapshot: EntityInsertAdapter<ProfileSnapshot> =
        object : EntityInsertAdapter<ProfileSnapshot>() {
            // nullif(?, 0) turns an id of 0 into NULL, so the database assigns the id. A snapshot
            // with id 0 gets a new id, while one with id 7 is written as 7, and OR ABORT fails the
            // insert if 7 already exists.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `profile_snapshot` (`id`,`platformName`,`source`,`scrapedCategoriesJson`,`capturedAt`,`series`) VALUES (nullif(?, 0),?,?,?,?,?)"

            // The bind positions follow the column order in createQuery, so reordering one without
            // the other would put values in the wrong columns.
            override fun bind(statement: SQLiteStatement, entity: ProfileSnapshot) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.platformName)
                statement.bindText(3, entity.source)
                statement.bindText(4, entity.scrapedCategoriesJson)
                statement.bindLong(5, entity.capturedAt)
                statement.bindText(6, entity.series)
            }
        }

    /**
     * The id returned is the row id assigned or given at insert time.
     */
    override suspend fun insert(snapshot: ProfileSnapshot): Long = performSuspending(database, false, true) { _connection ->
        __insertAdapterOfProfileSnapshot.insertAndReturnId(_connection, snapshot)
    }

    override suspend fun pruneOlderThan(cutoff: Long) {
        val _sql = "DELETE FROM profile_snapshot WHERE capturedAt < ?"
        return performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, cutoff)
                // One step() runs the DELETE for all matching rows; no result rows come back.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes all rows without a WHERE clause.
     */
    override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { _connection ->
        _connection.execSQL("DELETE FROM profile_snapshot")
    }
}
