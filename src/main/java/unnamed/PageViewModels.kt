package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel

// The view models SwitchingProvider builds for pages that no screen of this build shows; they hold
// what the component hands them.

class CategoryPreferencesViewModel(private val targetingPrefs: TargetingPrefs) : ViewModel()

class ExperimentViewModel(private val settings: Settings, private val experimentRunner: ExperimentRunner) : ViewModel()

class ProfileViewModel(
    private val demographicProfileDao: DemographicProfileDao,
    private val preferencesStore: DataStore<Preferences>,
    private val platformProfile: PlatformProfile,
) : ViewModel()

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
