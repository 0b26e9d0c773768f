package com.zenvivo.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvivo.PhantomApplication
import unnamed.IntentFactory
import unnamed.Settings

/** After a reboot, starts the service again when it was on and "resume on boot" is set. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val app = context.applicationContext as PhantomApplication
        val settings = (app.component().settingsProvider.get() as Settings).current()
        if (settings.enabled && settings.resumeOnBoot) {
            context.startForegroundService(IntentFactory.createStartIntent(context))
        }
    }
}
