package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The lazy initializers bound to the app's context; kind 1 builds the legacy preferences' master key
 * (the context is the one MasterKey.Builder takes; the keystore needs none of it).
 */
class ContextBoundLambda(context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> PrefsMasterKey.create()
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}

/** Reads the store's current preferences; null when the read takes longer than [TIMEOUT_MS]. */
class PreferencesReadTask(private val store: DataStore<Preferences>, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Preferences? {
    override suspend fun invoke(scope: CoroutineScope): Preferences? = withTimeoutOrNull(TIMEOUT_MS) { store.data.first() }

    companion object {
        const val TIMEOUT_MS = 5_000L
    }
}

/**
 * Copies the legacy app preferences into the store under the app's keys, each absent one with the
 * legacy app's default; intensity only when present. Legacy keys the app no longer has (module_search,
 * module_ad, module_location, module_fingerprint, module_appsignal, onboarding_completed) are left.
 */
class PreferencesImportTask(
    private val store: DataStore<Preferences>,
    private val legacy: EncryptedPrefs,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.edit { p ->
            p[SettingsKeys.ENABLED] = legacy.getBoolean("enabled", false)
            legacy.getString("intensity", null)?.let { p[SettingsKeys.INTENSITY] = it }
            // Wi-Fi only: no actions on mobile data.
            if (legacy.getBoolean("wifi_only", true)) p[SettingsKeys.MOBILE_INTENSITY] = SettingsMirror.OFF
            p[SettingsKeys.BATTERY_THRESHOLD] = legacy.getInt("battery_threshold", 20)
            p[SettingsKeys.ACTIVE_HOURS_START] = legacy.getInt("allowed_hours_start", 7)
            p[SettingsKeys.ACTIVE_HOURS_END] = legacy.getInt("allowed_hours_end", 23)
            p[SettingsKeys.COOKIE_HARVEST_ENABLED] = legacy.getBoolean("module_cookie", true)
            p[SettingsKeys.DNS_LOOKUP_ENABLED] = legacy.getBoolean("module_dns", true)
            p[SettingsKeys.LAYER1] = legacy.getBoolean("layer1_enabled", false)
            p[SettingsKeys.LAYER2] = legacy.getBoolean("layer2_enabled", false)
            p[SettingsKeys.LAYER3] = legacy.getBoolean("layer3_enabled", true)
            p[SettingsKeys.RESUME_ON_BOOT] = legacy.getBoolean("resume_on_boot", true)
        }
    }
}
