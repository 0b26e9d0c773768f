package unnamed

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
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
enum class ServiceState { STOPPED, IDLE, ACTIVE }

/** Whether a drift measure has its value yet: COLLECTING until the snapshots it compares exist. */
enum class DriftLevel { COLLECTING, AVAILABLE }

/** The dashboard's state, as PhantomServiceViewModel.uiState holds it. */
data class DashboardUiState(
    @JvmField val enabled: Boolean,
    @JvmField val serviceState: ServiceState,
    @JvmField val actionsToday: Int,
    @JvmField val actionsThisWeek: Int,
    @JvmField val warnings: List<String>,
    @JvmField val persona: SyntheticPersona?,
    /** Share of the targeting layers (1 to 3) that are on, 0 to 1. */
    @JvmField val score: Float,
    /** This week's logged actions per category. */
    @JvmField val categoryWeights: Map<AdCategory, Float>,
    @JvmField val driftLevel: DriftLevel,
    /** How far the poisoned profile moved from its first snapshot to its last, 0 to 1; null while collecting. */
    @JvmField val driftScore: Double?,
    @JvmField val controlDriftLevel: DriftLevel,
    /** How far the poisoned profile is from the control profile, 0 to 1; null while collecting. */
    @JvmField val controlDriftScore: Double?,
    /** A control snapshot exists. */
    @JvmField val showControlDivergence: Boolean,
    /** What keeps the service from starting; nothing in the build reports one yet. */
    @JvmField val error: String?,
)

object EmptyEntries : List<String> by emptyList()

object EmptyValues : Map<AdCategory, Float> by emptyMap()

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

/** Every profile_snapshot row, oldest first. */
class QueryCallable(private val kind: Int, private val dao: ProfileSnapshotDao_Impl) : (SQLiteConnection) -> List<ProfileSnapshot> {
    override fun invoke(connection: SQLiteConnection): List<ProfileSnapshot> {
        val stmt = connection.prepare("SELECT * FROM profile_snapshot ORDER BY capturedAt, id")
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

/** Whether the full-version notice is to be shown: until the user dismisses it. */
class MappedStream(private val source: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        collector.emitAll(source.map { (it as Preferences)[SettingsKeys.FULL_VERSION_NOTICE_DISMISSED] != true })
}

/**
 * The drift measures of the snapshot rows (each a sample of one platform's profile, series POISONED or CONTROL):
 * [drift] compares the first and the last POISONED sample of every platform with two or more, pooled; [controlDrift]
 * compares all POISONED with all CONTROL samples. Each is 1 minus the Jaccard similarity of the category sets, null
 * while a side has none.
 */
class DriftMetrics(rows: List<ProfileSnapshot>) {
    @JvmField val drift: Double?
    @JvmField val controlDrift: Double?
    @JvmField val hasControl: Boolean = rows.any { it.series == "CONTROL" }

    init {
        val poisoned = rows.filter { it.series == "POISONED" }
        val first = HashSet<String>()
        val last = HashSet<String>()
        for (samples in poisoned.groupBy { it.platformName }.values) {
            if (samples.size < 2) continue
            first += categories(samples.minBy { it.capturedAt })
            last += categories(samples.maxBy { it.capturedAt })
        }
        drift = if (first.isEmpty() && last.isEmpty()) null else distance(first, last)
        val poisonedSet = poisoned.flatMapTo(HashSet()) { categories(it) }
        val controlSet = rows.filter { it.series == "CONTROL" }.flatMapTo(HashSet()) { categories(it) }
        controlDrift = if (poisonedSet.isEmpty() || controlSet.isEmpty()) null else distance(poisonedSet, controlSet)
    }

    private fun categories(row: ProfileSnapshot): Set<String> =
        runCatching { Gson().fromJson(row.scrapedCategoriesJson, Array<String>::class.java).map { it.trim().lowercase() }.toSet() }
            .getOrDefault(emptySet())

    private fun distance(a: Set<String>, b: Set<String>): Double {
        val union = (a + b).size
        return if (union == 0) 0.0 else 1.0 - (a intersect b).size.toDouble() / union
    }
}

/**
 * Kind 0 combines the view model's sources into a [DashboardUiState]; kind 1 maps the snapshot rows to their
 * [DriftMetrics]; kind 14 maps settings changes to their intensity.
 */
class CombinedStream<T>(private val kind: Int, private val source: Any, private val owner: Any) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        collector as FlowCollector<Any?>
        when (kind) {
            1 -> collector.emitAll((source as Flow<List<ProfileSnapshot>>).map { DriftMetrics(it) })
            14 -> collector.emitAll((source as Flow<SettingsState>).map { it.intensity })
            else -> collector.emitAll(combine((source as Array<Flow<Any?>>).toList()) { v -> state(v) })
        }
    }

    /** The sources: running, today's and this week's counts, active layers, persona, engine state, warnings, intensity, drift. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun state(v: Array<Any?>): DashboardUiState {
        val vm = owner as PhantomServiceViewModel
        val running = v[0] as Boolean
        val engine = v[5] as EngineState
        val metrics = v[8] as DriftMetrics
        val status = if (!running || engine == EngineState.STOPPED) ServiceState.STOPPED else ServiceState.valueOf(engine.name)
        val weekAgo = vm.scope.nowMillis() - 604800000L
        val weights = vm.actionLogDao.countPerCategorySince(weekAgo).associate { it.category to it.count.toFloat() }
        return DashboardUiState(running, status, v[1] as Int, v[2] as Int, v[6] as List<String>, v[4] as SyntheticPersona?,
            (v[3] as Set<Int>).count { it in 1..3 } / 3f, weights,
            if (metrics.drift == null) DriftLevel.COLLECTING else DriftLevel.AVAILABLE, metrics.drift,
            if (metrics.controlDrift == null) DriftLevel.COLLECTING else DriftLevel.AVAILABLE, metrics.controlDrift,
            metrics.hasControl, null)
    }
}
