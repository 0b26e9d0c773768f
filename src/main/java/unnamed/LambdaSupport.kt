package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope

/**
 * What the lambda classes call through CoroutineBridge (which extends this): the coroutine
 * builders, and the settings keys under the legacy app's names. The legacy names of keys the app
 * has are the app's keys; the modules and the onboarding flag the app has no setting for keep
 * their own keys.
 */
abstract class LambdaSupport {
    companion object {
        @JvmField val ENABLED = SettingsKeys.ENABLED
        @JvmField val INTENSITY = SettingsKeys.INTENSITY
        @JvmField val WIFI_ONLY = SettingsKeys.WIFI_ONLY
        @JvmField val BATTERY_THRESHOLD = SettingsKeys.BATTERY_THRESHOLD
        @JvmField val ALLOWED_HOURS_START = SettingsKeys.ACTIVE_HOURS_START
        @JvmField val ALLOWED_HOURS_END = SettingsKeys.ACTIVE_HOURS_END
        @JvmField val MODULE_SEARCH = booleanPreferencesKey("module_search")
        @JvmField val MODULE_AD = booleanPreferencesKey("module_ad")
        @JvmField val MODULE_LOCATION = booleanPreferencesKey("module_location")
        @JvmField val MODULE_FINGERPRINT = booleanPreferencesKey("module_fingerprint")
        @JvmField val MODULE_COOKIE = SettingsKeys.COOKIE_HARVEST_ENABLED
        @JvmField val MODULE_APPSIGNAL = booleanPreferencesKey("module_appsignal")
        @JvmField val MODULE_DNS = SettingsKeys.DNS_LOOKUP_ENABLED
        @JvmField val LAYER1_ENABLED = SettingsKeys.LAYER1
        @JvmField val LAYER2_ENABLED = SettingsKeys.LAYER2
        @JvmField val LAYER3_ENABLED = SettingsKeys.LAYER3
        @JvmField val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
        @JvmField val RESUME_ON_BOOT = SettingsKeys.RESUME_ON_BOOT
        @JvmField val PROFILE = stringPreferencesKey("profile")
        @JvmField val EXPIRY = longPreferencesKey("expiry")
        @JvmField val TIMESTAMP_KEY = longPreferencesKey("timestamp")

        /** launch: [block] in a new coroutine of [scope]; null context and start take the defaults. */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): StandaloneCoroutine =
            launchStandalone(scope, context, start, block)

        /** runBlocking in [context] (none when null). */
        @JvmStatic
        fun runBlocking(context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?): Any? =
            kotlinx.coroutines.runBlocking(context ?: EmptyCoroutineContext, block)

        /** coroutineScope: runs [block] (kind 1, a mutation) in a scope of the caller's context and gives its result. */
        @JvmStatic
        suspend fun runInScope(block: AnimatorScaleObserver): Any? = coroutineScope { block.runIn(this) }

        @JvmStatic
        fun blockingRun(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)
    }
}
