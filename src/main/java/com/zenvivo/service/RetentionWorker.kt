/*
 * Prunes aged rows from two stores as a coroutine WorkManager job, with the DAOs and settings
 * source injected beside the assisted context and parameters. One settings snapshot yields a
 * cutoff timestamp, then both tables are pruned in turn.
 */
package com.zenvivo.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenvivo.data.db.ActionLogDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import unnamed.AppLog
import unnamed.ProfileSnapshotDao
import unnamed.SettingsKeys
import unnamed.Settings

/**
 * Worker that prunes action-log and profile-snapshot rows older than the
 * user's retention setting (in days). Asks for a retry if pruning fails.
 */
class RetentionWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val actionLogDao: ActionLogDao,
    private val profileSnapshotDao: ProfileSnapshotDao,
    private val settingsRepository: Settings,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // first() takes the current settings value and stops collecting, so the job does not
            // stay subscribed.
            val settings = settingsRepository.settings.first()
            // Stored retention days, 7 when unset, clamped to 1..90.
            val retentionDays = (settings[SettingsKeys.RETENTION_DAYS] ?: 7).coerceIn(1, 90)
            // Int days times the Long constant gives a Long; for example, 7 days subtracts
            // 604,800,000 ms, and 90 days subtracts 7,776,000,000, which is past the Int range.
            val cutoff = System.currentTimeMillis() - retentionDays * MS_PER_DAY
            actionLogDao.deleteOlderThan(cutoff)
            profileSnapshotDao.pruneOlderThan(cutoff)
            AppLog.d("RetentionWorker: pruned action-log + profile-snapshot entries older than $retentionDays day(s)")
            Result.success()
        } catch (e: Exception) {
            // If the snapshot prune throws after the action-log delete, those deletions stay, and
            // a retry recomputes the cutoff from the new current time.
            AppLog.e(e, "RetentionWorker: prune failed; will retry")
            Result.retry()
        }
    }

    companion object {
        /**
         * 86,400,000 ms; the L suffixes keep the product a Long.
         */
        private const val MS_PER_DAY = 24L * 60L * 60L * 1000L
    }
}
