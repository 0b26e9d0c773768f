package unnamed

/** The targeting profiles behind LayerSet, each built once by the component. */
class ProfileIndex

class DemographicLoader(
    private val demographicProfiles: DemographicProfileDao,
    private val sensorCatalog: SensorCatalog,
    private val platformProfile: PlatformProfile,
)

class PlatformProfile(private val platformInfo: PlatformInfo)

class PatternRegistry

class ActionPlanner(
    private val platformProfiles: PlatformProfileDao,
    private val snapshots: ProfileSnapshotDao,
    private val patterns: PatternRegistry,
)

class TaskQueue

class Weighter(
    private val resolver: Resolver,
    private val taskQueue: TaskQueue,
    private val timer: Timer,
)

/** The profile repository that PhantomServiceViewModel keeps (its ProfileRepository). */
class Timer

class ProfileSampler(
    private val layerSet: LayerSet,
    private val random: RandomSource,
)

class ProfileRefresher(
    private val clock: ClockConfig,
    private val random: RandomSource,
    private val timeSource: TimeSource,
)

/** The time source binding; DefaultTimeSource is the one the component hands out. */
interface TimeSource

class DefaultTimeSource(
    private val categoryActivity: CategoryActivity,
    private val histogramReader: HistogramReader,
) : TimeSource

class CategoryActivity(private val categoryRouter: CategoryRouter)

class HistogramReader internal constructor(private val histogramStore: HistogramStore)
