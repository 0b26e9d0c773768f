package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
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

/** The log lines kept for the debug log, written to the log directory (DispatchLambda2 kind 11) on flush. */
class EncryptedFileTree(context: Context) : LogFileConfig(context) {
    private val pending = ArrayList<String>()

    @Synchronized
    fun log(line: String) {
        pending.add(line)
    }

    @Synchronized
    fun flush() {
        if (pending.isEmpty()) return
        val dir = DispatchLambda2(11, this).invoke() as java.io.File
        java.io.File(dir, "zenvivo.log").appendText(pending.joinToString("\n", postfix = "\n"))
        pending.clear()
    }
}

/** DispatchLambda2 kind 14: the persona's traits are drawn from the seed [seedSource] gives. */
class SeedProvider(@JvmField val seedSource: () -> Long)
