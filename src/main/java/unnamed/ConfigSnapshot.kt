package unnamed

import com.zenvivo.data.model.SyntheticPersona
import java.time.LocalTime

/** What the service is doing, for a config snapshot. */
class StatusInfo(@JvmField val state: ServiceState)

/** Hours from [start] to [end] in which no action runs, while [enabled]. */
class QuietHours(@JvmField val start: LocalTime, @JvmField val end: LocalTime, @JvmField val enabled: Boolean)

/** The settings and state that ProfileFlowLambda kind 0 combines; rest is given in hours and in days. */
data class ConfigSnapshot(
    @JvmField val enabled: Boolean,
    @JvmField val intensity: Intensity,
    @JvmField val restHours: Int,
    @JvmField val jitterMs: Int,
    @JvmField val categoryShares: Map<String, Double>,
    @JvmField val persona: SyntheticPersona?,
    @JvmField val restDays: Float,
    @JvmField val impressions: List<*>,
    @JvmField val quietStartHour: Int,
    @JvmField val quietStartMinute: Int,
    @JvmField val quietEndHour: Int,
    @JvmField val quietEndMinute: Int,
    @JvmField val quietHoursEnabled: Boolean,
    @JvmField val status: ServiceState,
)

/** Scales category weights to sum to 1; with no positive weight every category gets an equal share. */
class WeightNormalizer {
    fun normalize(weights: Map<AdCategory, Float>): Map<AdCategory, Float> {
        val total = weights.values.sum()
        if (!(total > 0f)) return AdCategory.values().associateWith { 1f / AdCategory.values().size }
        return weights.mapValues { it.value / total }
    }
}

/** Scores an allocation: the lower, the larger the share of the target categories. */
class WeightOptimizer(@JvmField val normalizer: WeightNormalizer) {
    fun objective(weights: Map<AdCategory, Float>, targets: Set<AdCategory>): Double =
        -targets.sumOf { (weights[it] ?: 0f).toDouble() }

    companion object {
        /** The factors one category's weight is tried with, each pass. */
        @JvmField val STEP_FACTORS = floatArrayOf(0.5f, 0.8f, 1.25f, 2f)
    }
}

class CategoryWeightModel(@JvmField val normalizer: WeightNormalizer, @JvmField val optimizer: WeightOptimizer)

/** Sensitive ad categories whose weight the optimizer never raises, by label. */
object CategoryBlocklist {
    @JvmField val patterns = listOf(Regex("(?i).*\\b(financ|health|medic|gambl|dating|politic|relig)\\w*.*"))
}
