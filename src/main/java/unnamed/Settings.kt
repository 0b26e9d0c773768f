/*
 * Defines the stored settings with their defaults and maps each one to a DataStore preferences
 * key. One shared DataStore per file backs them. SettingsMirror.read turns raw preferences into a
 * SettingsState, using defaults for missing or unreadable values. Settings blocks once at
 * construction to load that state, then collects later changes on an IO scope, and save writes
 * every key before updating the mirror. TargetingPrefs reads the language from its own Settings
 * over the same store to pick an AppLocale.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Actions per hour at each intensity level. */
enum class Intensity(@JvmField val actionsPerHour: Int) { LOW(10), MEDIUM(30), HIGH(60), EXTREME(120) }

/** The app's theme; ordinals 0, 1, 2 are system, light and dark. */
enum class Theme { SYSTEM, LIGHT, DARK }

/** Every stored setting; a null mobile intensity means off on mobile data. */
data class SettingsState(
    @JvmField val enabled: Boolean = false,
    @JvmField val intensity: Intensity = Intensity.MEDIUM,
    @JvmField val mobileIntensity: Intensity? = Intensity.LOW,
    @JvmField val activeHoursStart: Int = 8,
    @JvmField val activeHoursEnd: Int = 22,
    @JvmField val batteryThreshold: Int = 20,
    @JvmField val ignoreWhileCharging: Boolean = true,
    @JvmField val resumeOnBoot: Boolean = false,
    @JvmField val logRetentionDays: Int = 7,
    @JvmField val language: String? = null,
    @JvmField val theme: Theme = Theme.SYSTEM,
    @JvmField val customUserAgent: String = "",
    @JvmField val dnsLookupEnabled: Boolean = true,
    @JvmField val cookieHarvestEnabled: Boolean = true,
    @JvmField val layer1: Boolean = true,
    @JvmField val layer2: Boolean = true,
    @JvmField val layer3: Boolean = true,
    @JvmField val adversarialAlloc: Boolean = false,
)

/** One DataStore key per stored setting. */
object SettingsKeys {
    @JvmField val ENABLED = booleanPreferencesKey("enabled")
    /**
     * Enum settings are stored as their constant names, so renaming an Intensity or Theme constant
     * makes stored values unreadable and read falls back to the default.
     */
    @JvmField val INTENSITY = stringPreferencesKey("intensity")
    @JvmField val MOBILE_INTENSITY = stringPreferencesKey("mobile_intensity")
    @JvmField val ACTIVE_HOURS_START = intPreferencesKey("active_hours_start")
    @JvmField val ACTIVE_HOURS_END = intPreferencesKey("active_hours_end")
    @JvmField val BATTERY_THRESHOLD = intPreferencesKey("battery_threshold")
    @JvmField val IGNORE_WHILE_CHARGING = booleanPreferencesKey("ignore_while_charging")
    @JvmField val RESUME_ON_BOOT = booleanPreferencesKey("resume_on_boot")
    @JvmField val RETENTION_DAYS = intPreferencesKey("retention_days")
    @JvmField val LANGUAGE = stringPreferencesKey("language")
    @JvmField val THEME = stringPreferencesKey("theme")
    @JvmField val CUSTOM_USER_AGENT = stringPreferencesKey("custom_user_agent")
    @JvmField val DNS_LOOKUP_ENABLED = booleanPreferencesKey("dns_lookup_enabled")
    @JvmField val COOKIE_HARVEST_ENABLED = booleanPreferencesKey("cookie_harvest_enabled")
    @JvmField val LAYER1 = booleanPreferencesKey("layer1")
    @JvmField val LAYER2 = booleanPreferencesKey("layer2")
    @JvmField val LAYER3 = booleanPreferencesKey("layer3")
    @JvmField val ADVERSARIAL_ALLOC = booleanPreferencesKey("adversarial_alloc")
    /** Set once the user has confirmed starting the service. */
    @JvmField val START_CONFIRMED = booleanPreferencesKey("start_confirmed")
    /** A random number made once and kept, that the persona's traits are drawn from. */
    @JvmField val PERSONA_SEED = longPreferencesKey("persona_seed")

    /** Set once the user has dismissed the full-version notice. */
    @JvmField val FULL_VERSION_NOTICE_DISMISSED = booleanPreferencesKey("full_version_notice_dismissed")
    /** The legacy app's Wi-Fi-only switch: while no mobile intensity is stored, true means off on mobile data. */
    @JvmField val WIFI_ONLY = booleanPreferencesKey("wifi_only")
}

/** The app's preferences DataStore: one per file in a process, as DataStore requires. */
object PreferencesStoreModule {
    /**
     * Keyed by absolute file path; DataStore allows only one active instance per file in a
     * process, and getOrPut returns whichever instance was stored first for that path.
     */
    private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

    @JvmStatic
    fun provide(context: Context): DataStore<Preferences> {
        // Contexts sharing the same filesDir resolve to the same path and so to the same store.
        val file = File(context.filesDir, "datastore/zenvivo_settings.preferences_pb")
        return stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }
}

/** The latest settings read from the store, kept for synchronous readers. */
class SettingsMirror(initial: SettingsState, private val source: Flow<Preferences>) {
    /**
     * Holds the last state read or saved, so readers get it without suspending.
     */
    @JvmField val current = AtomicReference(initial)

    /**
     * Maps each emission of the source into a full SettingsState; it does not update current.
     */
    fun changes(): Flow<SettingsState> = source.map { read(this, it) }

    companion object {
        @JvmStatic
        fun read(mirror: SettingsMirror, prefs: Preferences): SettingsState {
            // Defaults come from a fresh SettingsState, so each missing key takes its constructor
            // default.
            val d = SettingsState()
            // valueOf is case-sensitive and wrapped in runCatching, so a stored intensity of
            // "high" gives MEDIUM rather than throwing.
            return SettingsState(
                enabled = prefs[SettingsKeys.ENABLED] ?: d.enabled,
                intensity = prefs[SettingsKeys.INTENSITY]?.let { runCatching { Intensity.valueOf(it) }.getOrNull() } ?: d.intensity,
                mobileIntensity = when (val v = prefs[SettingsKeys.MOBILE_INTENSITY]) {
                    // No mobile intensity stored yet: the legacy wifi_only flag decides, true
                    // giving null (off on mobile data), false or absent giving the default LOW.
                    null -> if (prefs[SettingsKeys.WIFI_ONLY] == true) null else d.mobileIntensity
                    // OFF is the stored marker for null, since a preferences value cannot be null;
                    // an unknown name on the next branch falls back to LOW.
                    OFF -> null
                    else -> runCatching { Intensity.valueOf(v) }.getOrDefault(d.mobileIntensity)
                },
                activeHoursStart = prefs[SettingsKeys.ACTIVE_HOURS_START] ?: d.activeHoursStart,
                activeHoursEnd = prefs[SettingsKeys.ACTIVE_HOURS_END] ?: d.activeHoursEnd,
                batteryThreshold = prefs[SettingsKeys.BATTERY_THRESHOLD] ?: d.batteryThreshold,
                ignoreWhileCharging = prefs[SettingsKeys.IGNORE_WHILE_CHARGING] ?: d.ignoreWhileCharging,
                resumeOnBoot = prefs[SettingsKeys.RESUME_ON_BOOT] ?: d.resumeOnBoot,
                logRetentionDays = prefs[SettingsKeys.RETENTION_DAYS] ?: d.logRetentionDays,
                language = prefs[SettingsKeys.LANGUAGE],
                theme = prefs[SettingsKeys.THEME]?.let { runCatching { Theme.valueOf(it) }.getOrNull() } ?: d.theme,
                customUserAgent = prefs[SettingsKeys.CUSTOM_USER_AGENT] ?: d.customUserAgent,
                dnsLookupEnabled = prefs[SettingsKeys.DNS_LOOKUP_ENABLED] ?: d.dnsLookupEnabled,
                cookieHarvestEnabled = prefs[SettingsKeys.COOKIE_HARVEST_ENABLED] ?: d.cookieHarvestEnabled,
                layer1 = prefs[SettingsKeys.LAYER1] ?: d.layer1,
                layer2 = prefs[SettingsKeys.LAYER2] ?: d.layer2,
                layer3 = prefs[SettingsKeys.LAYER3] ?: d.layer3,
                adversarialAlloc = prefs[SettingsKeys.ADVERSARIAL_ALLOC] ?: d.adversarialAlloc,
            )
        }

        /**
         * Shared by read and write so the marker stays the same string; it matches no Intensity
         * name, so it cannot clash with a real level.
         */
        internal const val OFF = "OFF"
    }
}

/**
 * The settings: read synchronously through [current] (kept up to date from the store), saved
 * with [save]; [settings] is the store's raw preferences flow.
 */
class Settings(@JvmField val dataStore: DataStore<Preferences>) {
    /**
     * Raw, unmapped preferences; current() gives the typed state.
     */
    val settings: Flow<Preferences> = dataStore.data
    /**
     * Starts at defaults until init replaces it with the stored state.
     */
    @JvmField val store = SettingsMirror(SettingsState(), dataStore.data)

    init {
        // Blocks the constructing thread until the file's first read completes, so current()
        // returns stored values straight after construction; on the main thread this stalls it for
        // the disk read.
        store.current.set(runBlocking { SettingsMirror.read(store, dataStore.data.first()) })
        // This scope is never cancelled, so each Settings instance keeps its own collector running
        // for the life of the process.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            dataStore.data.collect(TaskEmitter(6, store))
        }
    }

    /**
     * Reads an AtomicReference, so it can be called from any thread without suspending.
     */
    fun current(): SettingsState = store.current.get()

    suspend fun save(state: SettingsState) {
        // The edit finishes before the mirror is set, so if the write throws, current keeps the
        // previous state.
        dataStore.edit { write(it, state) }
        store.current.set(state)
    }

    /**
     * Writes every SettingsState key on each save, replacing all of them with the given state;
     * START_CONFIRMED, PERSONA_SEED, the notice flag and WIFI_ONLY are left as they are.
     */
    private fun write(p: MutablePreferences, s: SettingsState) {
        p[SettingsKeys.ENABLED] = s.enabled
        p[SettingsKeys.INTENSITY] = s.intensity.name
        // A null is written as OFF so read can tell "turned off" from "never set"; once this key
        // exists, WIFI_ONLY is no longer consulted.
        p[SettingsKeys.MOBILE_INTENSITY] = s.mobileIntensity?.name ?: SettingsMirror.OFF
        p[SettingsKeys.ACTIVE_HOURS_START] = s.activeHoursStart
        p[SettingsKeys.ACTIVE_HOURS_END] = s.activeHoursEnd
        p[SettingsKeys.BATTERY_THRESHOLD] = s.batteryThreshold
        p[SettingsKeys.IGNORE_WHILE_CHARGING] = s.ignoreWhileCharging
        p[SettingsKeys.RESUME_ON_BOOT] = s.resumeOnBoot
        p[SettingsKeys.RETENTION_DAYS] = s.logRetentionDays
        // Removing the key makes read return a null language, meaning follow the system locale.
        if (s.language == null) p.remove(SettingsKeys.LANGUAGE) else p[SettingsKeys.LANGUAGE] = s.language
        p[SettingsKeys.THEME] = s.theme.name
        // A blank value such as "  " is removed rather than stored, so read returns the empty
        // default.
        if (s.customUserAgent.isBlank()) p.remove(SettingsKeys.CUSTOM_USER_AGENT) else p[SettingsKeys.CUSTOM_USER_AGENT] = s.customUserAgent
        p[SettingsKeys.DNS_LOOKUP_ENABLED] = s.dnsLookupEnabled
        p[SettingsKeys.COOKIE_HARVEST_ENABLED] = s.cookieHarvestEnabled
        p[SettingsKeys.LAYER1] = s.layer1
        p[SettingsKeys.LAYER2] = s.layer2
        p[SettingsKeys.LAYER3] = s.layer3
        p[SettingsKeys.ADVERSARIAL_ALLOC] = s.adversarialAlloc
    }
}

/** Targeting preferences: the locale whose content lists are used. */
class TargetingPrefs(private val context: Context, private val store: DataStore<Preferences>) : LocaleProvider {
    /**
     * A separate Settings over the same store, so constructing this blocks once for the initial
     * read and starts another collector.
     */
    private val settings = Settings(store)

    /** The chosen language, or the system's when none is chosen; English when the app has no lists for it. */
    override fun currentLocale(): AppLocale {
        // Only the language part of the system's first locale is compared, e.g. en-GB gives "en".
        val code = settings.current().language ?: context.resources.configuration.locales[0].language
        // A code with no matching AppLocale, whether stored or from the system, falls back to EN.
        return AppLocale.values().firstOrNull { it.code == code } ?: AppLocale.EN
    }
}
