package unnamed

import android.content.Context
import android.content.Intent
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.gson.Gson
import com.zenvivo.data.model.SyntheticPersona
import com.zenvivo.service.PhantomForegroundService
import com.zenvivo.targeting.layer2.ProfileSnapshot
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** What the service is doing: STOPPED while the service is off, else the engine's state. */
enum class ServiceStatus { STOPPED, IDLE, ACTIVE }

/** Whether a profile snapshot series has been captured yet. */
enum class CollectionPhase { COLLECTING, COLLECTED }

/** The dashboard's state, as PhantomServiceViewModel.uiState holds it. */
data class ServiceUiState(
    @JvmField val isRunning: Boolean,
    @JvmField val status: ServiceStatus,
    @JvmField val todayCount: Int,
    @JvmField val weekCount: Int,
    @JvmField val warnings: List<String>,
    @JvmField val persona: SyntheticPersona?,
    /** Share of the latest poisoned snapshot's categories that the latest baseline snapshot lacks. */
    @JvmField val drift: Float,
    /** Targeting layers 1 to 3, each to whether it is active. */
    @JvmField val layers: Map<Int, Boolean>,
    @JvmField val baselinePhase: CollectionPhase,
    @JvmField val baselineSnapshot: ProfileSnapshot?,
    @JvmField val poisonedPhase: CollectionPhase,
    @JvmField val poisonedSnapshot: ProfileSnapshot?,
    /** A start waits for the user to confirm it. */
    @JvmField val pendingStart: Boolean,
    @JvmField val intensity: Intensity?,
)

object EmptyEntries : List<String> by emptyList()

object EmptyValues : Map<Int, Boolean> by emptyMap()

object IntentFactory {
    @JvmStatic
    fun createStartIntent(context: Context): Intent =
        Intent(context, PhantomForegroundService::class.java).setAction(PhantomForegroundService.ACTION_START)
}

/** A tick now and then every minute, so that "since now minus a period" moves on. */
class CollectorLambda(private val mode: Int, completion: Any?, private val flags: Int) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        while (true) {
            collector.emit(Unit)
            delay(60_000L)
        }
    }
}

/** On each tick, the count of successful actions since the clock's now minus [periodMillis]. */
class PeriodQuery(completion: Any?, private val owner: PhantomServiceViewModel, private val periodMillis: Long) :
    suspend (FlowCollector<Int>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, tick: Any?) {
        collector.emitAll(owner.actionLogDao.countSince(owner.scope.nowMillis() - periodMillis))
    }
}

/** The latest profile_snapshot row of each series. */
class QueryCallable(private val kind: Int, private val dao: ProfileSnapshotDao_Impl) : (SQLiteConnection) -> List<ProfileSnapshot> {
    override fun invoke(connection: SQLiteConnection): List<ProfileSnapshot> {
        val stmt = connection.prepare(
            "SELECT * FROM profile_snapshot p WHERE capturedAt = (SELECT MAX(capturedAt) FROM profile_snapshot q WHERE q.series = p.series)"
        )
        try {
            val id = getColumnIndexOrThrow(stmt, "id")
            val platform = getColumnIndexOrThrow(stmt, "platformName")
            val source = getColumnIndexOrThrow(stmt, "source")
            val categories = getColumnIndexOrThrow(stmt, "scrapedCategoriesJson")
            val capturedAt = getColumnIndexOrThrow(stmt, "capturedAt")
            val series = getColumnIndexOrThrow(stmt, "series")
            val rows = ArrayList<ProfileSnapshot>()
            while (stmt.step()) {
                rows.add(ProfileSnapshot(stmt.getLong(id), stmt.getText(platform), stmt.getText(source), stmt.getText(categories),
                    stmt.getLong(capturedAt), stmt.getText(series)))
            }
            return rows
        } finally {
            stmt.close()
        }
    }
}

/** The start-confirmed flag of the preferences store. */
class MappedStream(private val source: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        collector.emitAll(source.map { (it as androidx.datastore.preferences.core.Preferences)[SettingsKeys.START_CONFIRMED] ?: false })
}

/**
 * Kind 0 combines the view model's sources into a [ServiceUiState]; kind 1 maps the latest
 * snapshot rows to a series-to-snapshot map; kind 14 maps settings changes to their intensity.
 */
class CombinedStream<T>(private val kind: Int, private val source: Any, private val owner: Any) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        collector as FlowCollector<Any?>
        when (kind) {
            1 -> collector.emitAll((source as Flow<List<ProfileSnapshot>>).map { rows -> rows.associateBy { it.series } })
            14 -> collector.emitAll((source as Flow<SettingsState>).map { it.intensity })
            else -> collector.emitAll(combine((source as Array<Flow<Any?>>).toList()) { v -> state(v) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun state(v: Array<Any?>): ServiceUiState {
        val running = v[0] as Boolean
        val active = v[3] as Set<Int>
        val engine = v[5] as EngineState
        val snapshots = v[8] as Map<String, ProfileSnapshot>
        val baseline = snapshots["BASELINE"]
        val poisoned = snapshots["POISONED"]
        val status = if (!running || engine == EngineState.STOPPED) ServiceStatus.STOPPED else ServiceStatus.valueOf(engine.name)
        return ServiceUiState(running, status, v[1] as Int, v[2] as Int, v[6] as List<String>, v[4] as SyntheticPersona?,
            drift(baseline, poisoned), (1..3).associateWith { it in active },
            if (baseline == null) CollectionPhase.COLLECTING else CollectionPhase.COLLECTED, baseline,
            if (poisoned == null) CollectionPhase.COLLECTING else CollectionPhase.COLLECTED, poisoned,
            (owner as PhantomServiceViewModel).isPendingState.value, v[7] as Intensity?)
    }

    private fun drift(baseline: ProfileSnapshot?, poisoned: ProfileSnapshot?): Float {
        if (baseline == null || poisoned == null) return 0f
        val gson = Gson()
        return runCatching {
            val before = gson.fromJson(baseline.scrapedCategoriesJson, Array<String>::class.java).toSet()
            val after = gson.fromJson(poisoned.scrapedCategoriesJson, Array<String>::class.java).toSet()
            if (after.isEmpty()) 0f else after.count { it !in before }.toFloat() / after.size
        }.getOrDefault(0f)
    }
}
