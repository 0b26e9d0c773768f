package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import com.zenvivo.data.db.ActionLogDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The language section's state: the chosen language (null: the system's) and those that can be chosen. */
data class LanguageSettingsState(
    @JvmField val selectedLanguage: AppLocale? = null,
    @JvmField val availableLanguages: List<AppLocale> = AppLocale.values().toList(),
)

/**
 * The settings screen's state over [Settings]; each setter saves the changed [SettingsState]. The DAOs, the debug-log
 * storage and the histogram store are what [clearAllData] clears; the layers, targeting preferences and planner are
 * taken as SwitchingProvider passes them and hold no stored data.
 */
class SettingsViewModel internal constructor(
    private val settings: Settings,
    private val actionLogDao: ActionLogDao,
    private val demographicProfileDao: DemographicProfileDao,
    private val platformProfileDao: PlatformProfileDao,
    private val personaHistoryDao: PersonaHistoryDao,
    private val profileSnapshotDao: ProfileSnapshotDao,
    private val layerSet: LayerSet,
    private val encryptedStorage: EncryptedStorage,
    private val targetingPrefs: TargetingPrefs,
    private val searchPlanner: SearchPlanner,
    private val histogramStore: HistogramStore,
) : ViewModel() {
    private val current = MutableStateFlow(settings.current())

    @JvmField
    val state: StateFlow<SettingsState> = current

    @JvmField
    val languageState: StateFlow<LanguageSettingsState> = current.map { languageOf(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, languageOf(current.value))

    private fun languageOf(state: SettingsState) =
        LanguageSettingsState(AppLocale.values().firstOrNull { it.code == state.language })

    private fun update(change: (SettingsState) -> SettingsState) {
        val next = change(current.value)
        current.value = next
        viewModelScope.launch { settings.save(next) }
    }

    fun setIntensity(intensity: Intensity) = update { it.copy(intensity = intensity) }

    fun setMobileIntensity(intensity: Intensity?) = update { it.copy(mobileIntensity = intensity) }

    fun setLanguage(language: AppLocale?) = update { it.copy(language = language?.code) }

    fun setTheme(theme: Theme) = update { it.copy(theme = theme) }

    fun setResumeOnBoot(resume: Boolean) = update { it.copy(resumeOnBoot = resume) }

    fun setBatteryThreshold(percent: Int) = update { it.copy(batteryThreshold = percent) }

    fun setIgnoreWhileCharging(ignore: Boolean) = update { it.copy(ignoreWhileCharging = ignore) }

    fun setActiveHoursStart(hour: Int) = update { it.copy(activeHoursStart = hour) }

    fun setActiveHoursEnd(hour: Int) = update { it.copy(activeHoursEnd = hour) }

    fun setLogRetentionDays(days: Int) = update { it.copy(logRetentionDays = days) }

    /** Blank: the WebView's own user agent. */
    fun setCustomUserAgent(userAgent: String) = update { it.copy(customUserAgent = userAgent) }

    /** Deletes the action log, the demographic and platform profiles, snapshots, persona history, the usage histogram and the debug logs. */
    fun clearAllData(): Job = viewModelScope.launch {
        actionLogDao.deleteAll()
        demographicProfileDao.deleteAll()
        platformProfileDao.deleteAll()
        personaHistoryDao.deleteAll()
        profileSnapshotDao.deleteAll()
        histogramStore.clearPersisted()
        withContext(Dispatchers.IO) { encryptedStorage.clear() }
        AppLog.info("All data cleared")
    }

    /** Shares the debug logs, opened, through a chooser started from [context]. */
    fun exportDebugLogs(context: Context, chooserTitle: String): Job =
        viewModelScope.launch { StorageExporter(context, encryptedStorage).export(chooserTitle) }
}

/** Removes the stored demographic profile. */
suspend fun DemographicProfileDao.deleteAll(): Unit = performSuspending(database, false, true) { _connection ->
    _connection.execSQL("DELETE FROM user_demographic_profile")
}
