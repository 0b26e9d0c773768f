package unnamed

import com.zenvivo.targeting.layer2.ProfileSnapshot

/** profile_snapshot: the history of what each platform's profile showed. */
interface ProfileSnapshotDao {
    suspend fun insert(snapshot: ProfileSnapshot): Long

    /** Removes snapshots captured strictly before [cutoff]; one at exactly cutoff is kept. */
    suspend fun pruneOlderThan(cutoff: Long)

    /** Removes every row. */
    suspend fun deleteAll()
}
