package unnamed

import android.content.Context
import com.zenvivo.data.db.PhantomDatabase
import com.zenvivo.targeting.layer3.Layer3Engine

/** The category router over [db], wired as the component wires it. */
fun testRouter(context: Context, db: PhantomDatabase): CategoryRouter {
    val prefs = TargetingPrefs(context, PreferencesStoreModule.provide(context))
    val layer3 = Layer3Engine(context, db.personaHistoryDao(), db.demographicProfileDao(), prefs, FileSystemInfo(context))
    return CategoryRouter(layer3, db.personaHistoryDao())
}

/** The layer set over [db], wired as the component wires it. */
fun testLayerSet(context: Context, db: PhantomDatabase): LayerSet {
    val platform = PlatformProfile(PlatformInfo(context))
    val queue = TaskQueue()
    return LayerSet(ProfileIndex(), DemographicLoader(db.demographicProfileDao(), SensorCatalog(context), platform),
        ActionPlanner(db.platformProfileDao(), db.profileSnapshotDao(), PatternRegistry()), testRouter(context, db), queue,
        Weighter(Resolver(CooccurrenceTable(emptyMap(), -2.0, 6.0, 3.0)), queue, Timer()))
}
