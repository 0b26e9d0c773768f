package unnamed

import com.zenvivo.targeting.layer3.PersonaHistoryEntity

/** persona_history: every persona taken on, newest last. */
interface PersonaHistoryDao {
    suspend fun insert(entry: PersonaHistoryEntity)

    /** The most recently created persona, or null when there is none. */
    suspend fun latest(): PersonaHistoryEntity?

    /** Removes every row. */
    suspend fun deleteAll()
}
