/*
 * Reads and writes persona_history through Room's performSuspending. Its two flags mark reads as
 * read-only and run each write in a transaction, and every query statement is prepared, read and
 * closed inside the block.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import com.zenvivo.targeting.layer3.PersonaHistoryEntity

class PersonaHistoryDao_Impl(
    private val __db: RoomDatabase,
) : PersonaHistoryDao {
    private val __insertAdapterOfPersonaHistoryEntity = MultiTableInsertAdapter(2)

    override suspend fun insert(entry: PersonaHistoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPersonaHistoryEntity.insert(_connection, entry)
    }

    override suspend fun latest(): PersonaHistoryEntity? {
        // When two rows share a createdAt, the one with the higher id is returned.
        val _sql = "SELECT * FROM persona_history ORDER BY createdAt DESC, id DESC LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // A column is looked up by name and throws if it is absent, so a changed schema
                // fails here and never reads the wrong column.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPersonaJson = getColumnIndexOrThrow(_stmt, "personaJson")
                val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                // step() is called once; false means the table is empty, and the result is then
                // null.
                if (_stmt.step()) {
                    PersonaHistoryEntity(
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getText(_columnIndexOfPersonaJson),
                        _stmt.getLong(_columnIndexOfCreatedAt),
                    )
                } else {
                    null
                }
            } finally {
                // Closing in finally releases the statement even when building the entity throws.
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.execSQL("DELETE FROM persona_history")
    }
}
