package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.runBlocking
import com.zenvivo.service.PhantomForegroundService

/** The alarm that starts the service again (ACTION_START); cancel drops a pending one. */
class ResumeScheduler(private val context: Context) {
    fun cancel() {
        val pending = PendingIntent.getService(context, REQUEST_CODE, startIntent(context), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            ?: return
        context.getSystemService(AlarmManager::class.java)?.cancel(pending)
        pending.cancel()
    }

    companion object {
        const val REQUEST_CODE = 7

        @JvmStatic
        fun startIntent(context: Context): Intent =
            Intent(context, PhantomForegroundService::class.java).setAction(PhantomForegroundService.ACTION_START)
    }
}

/** NoArgDispatchLambda kind 14: the persona's traits, drawn from the seed [seedSource] gives. */
class SeedProvider(@JvmField val seedSource: () -> Long) {
    fun traits(): FloatTriple = NoArgDispatchLambda(14, this).invoke() as FloatTriple

    companion object {
        /** The persona seed kept in [store], made and stored on the first read (DelayedTimeoutLambda.loadOrCreate). */
        @JvmStatic
        fun fromStore(store: DataStore<Preferences>): SeedProvider =
            SeedProvider { runBlocking { with(DelayedTimeoutLambda()) { loadOrCreate(store) } } }
    }
}
