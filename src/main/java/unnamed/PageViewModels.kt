package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenvivo.targeting.layer1.UserDemographicProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The view models SwitchingProvider builds for its pages; those no screen of this build shows hold
// what the component hands them.

class CategoryPreferencesViewModel(private val targetingPrefs: TargetingPrefs) : ViewModel()

class ExperimentViewModel(private val settings: Settings, private val experimentRunner: ExperimentRunner) : ViewModel()

/**
 * The user's demographic profile as the custom-interests page shows it: the interests typed in (its
 * customInterestsJson), one more added, or the whole profile cleared.
 */
class ProfileViewModel(
    private val demographicProfileDao: DemographicProfileDao,
    private val preferencesStore: DataStore<Preferences>,
    private val platformProfile: PlatformProfile,
) : ViewModel() {
    private val profile = MutableStateFlow<UserDemographicProfile?>(null)

    @JvmField
    val customInterests: StateFlow<List<String>> = profile.map { it?.customInterests.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch { profile.value = read() }
    }

    private suspend fun read(): UserDemographicProfile? = demographicProfileDao.readDemographics()

    /** Stores [text], trimmed, after the profile's other custom interests (a profile is made when there is none). */
    fun addCustomInterest(text: String): Job = viewModelScope.launch {
        val interest = text.trim()
        val current = read() ?: UserDemographicProfile(id = 1)
        if (interest.isEmpty() || interest in current.customInterests) return@launch
        val next = current.copy(customInterestsJson = Gson().toJson(current.customInterests + interest))
        demographicProfileDao.saveProfile(next)
        profile.value = next
    }

    /** Removes the stored demographic profile, its interests with it. */
    fun clearProfile(): Job = viewModelScope.launch {
        demographicProfileDao.deleteAll()
        profile.value = null
    }
}

class InsightsViewModel internal constructor(
    private val layerSet: LayerSet,
    private val settings: Settings,
    private val demographicProfileDao: DemographicProfileDao,
    private val platformProfile: PlatformProfile,
    private val platformProfileDao: PlatformProfileDao,
    private val profileSnapshotDao: ProfileSnapshotDao,
    private val personaHistoryDao: PersonaHistoryDao,
    private val categoryRouter: CategoryRouter,
    private val locationProvider: LocationProvider,
    private val batteryMonitor: BatteryMonitor,
    private val context: Context,
    private val encryptedStorage: EncryptedStorage,
    private val searchPlanner: SearchPlanner,
    private val histogramStore: HistogramStore,
    private val clock: ClockConfig,
) : ViewModel()
