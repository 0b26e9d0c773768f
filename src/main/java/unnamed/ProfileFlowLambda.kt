package unnamed

import com.zenvivo.data.model.SyntheticPersona
import java.util.HashSet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combine body chosen by kind: 0 builds a ConfigSnapshot from nine values, and any other kind
 * merges per-category weight maps using the CategoryWeightModel held in captured.
 */
class ProfileFlowLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // values is positional, so the casts below depend on the caller's exact ordering; a
        // reordered array fails with ClassCastException.
        when (kind) {
            0 -> {
                val enabled = values[0] as Boolean
                val restLatency = values[1] as Int
                val jitterMs = values[2] as Int
                val onDeviceDistribution = values[3] as Map<String, Double>
                val persona = values[4] as SyntheticPersona?
                val impressionDistribution = values[5] as List<*>
                val intensity = values[6] as Intensity
                val status = values[7] as StatusInfo
                val quietHours = values[8] as QuietHours
                // restLatency is also passed divided by 24 in float arithmetic, so 48 gives 2.0
                // and 36 gives 1.5.
                val snapshot = ConfigSnapshot(
                    enabled,
                    intensity,
                    restLatency,
                    jitterMs,
                    onDeviceDistribution,
                    persona,
                    restLatency / 24.0f,
                    impressionDistribution,
                    quietHours.start.hour,
                    quietHours.start.minute,
                    quietHours.end.hour,
                    quietHours.end.minute,
                    quietHours.enabled,
                    status.state
                )
                collector.emit(snapshot)
            }
            else -> {
                val model = captured as CategoryWeightModel
                val localWeights = values[0] as Map<AdCategory, Float>
                val cooccurrenceWeights = values[1] as Map<AdCategory, Float>
                val attentionWeights = values[2] as Map<AdCategory, Float>
                val fatigueWeights = values[3] as Map<AdCategory, Float>
                val useCooccurrence = values[4] as Boolean
                val useAttention = values[5] as Boolean
                val useFatigue = values[6] as Boolean
                val optimize = values[7] as Boolean
                // A missing entry and a disabled signal both count as 1 and leave the product
                // unchanged; e.g. local 2 and attention 0.5, with the other two signals off, gives
                // 1.0.
                val combined = AdCategory.values().associateWith { category ->
                    val local = localWeights.getOrDefault(category, 1f)
                    val cooccurrence = if (useCooccurrence) {
                        cooccurrenceWeights.getOrDefault(category, 1f)
                    } else {
                        1f
                    }
                    val attention = if (useAttention) {
                        attentionWeights.getOrDefault(category, 1f)
                    } else {
                        1f
                    }
                    val fatigue = if (useFatigue) {
                        fatigueWeights.getOrDefault(category, 1f)
                    } else {
                        1f
                    }
                    local * cooccurrence * attention * fatigue
                }
                var result = model.normalizer.normalize(combined)
                if (optimize) {
                    // Only an enabled signal can mark a category, and only with a weight strictly
                    // below 0.5.
                    val lowFloor = AdCategory.values().filterTo(HashSet()) {
                        useCooccurrence && cooccurrenceWeights.getOrDefault(it, 1f) < 0.5f ||
                            useAttention && attentionWeights.getOrDefault(it, 1f) < 0.5f
                    }
                    val optimizer = model.optimizer
                    // Categories whose label matches none of the blocklist patterns
                    val allowed = AdCategory.values().filter { category ->
                        val label = category.name.replace('_', ' ')
                        CategoryBlocklist.patterns.none { it.matches(label) }
                    }
                    // Targets are low categories that also pass the blocklist; when none qualify,
                    // the normalized weights are emitted unchanged.
                    val targets = HashSet<AdCategory>()
                    for (category in lowFloor) {
                        if (allowed.contains(category)) {
                            targets.add(category)
                        }
                    }
                    if (!targets.isEmpty()) {
                        var current = optimizer.normalizer.normalize(result)
                        var best = optimizer.objective(current, targets)
                        // Greedy search: scale one category at a time, keeping a proposal only if it
                        // lowers the objective and stays within a KL divergence of 0.15 from the base weights.
                        repeat(10) {
                            for (category in allowed) {
                                var chosen = current
                                for (factor in WeightOptimizer.STEP_FACTORS) {
                                    // Every factor is tried on current, not on a proposal accepted
                                    // earlier in this pass, so a later accepted factor replaces
                                    // the earlier one.
                                    val trial = LinkedHashMap(current)
                                    // An absent category starts from 0.001 so scaling has
                                    // something to multiply.
                                    trial[category] = (trial[category] ?: 0.001f) * factor
                                    val proposal = optimizer.normalizer.normalize(trial)
                                    val categories = AdCategory.values()
                                    val previousBest = best
                                    var sumP = 0.0
                                    var sumQ = 0.0
                                    for (entry in categories) {
                                        sumP += (proposal[entry]?.toDouble() ?: 0.0) + 1e-9
                                        // Divergence is taken against result, the weights before
                                        // the search, so the bound cannot drift over rounds. The
                                        // 1e-9 on every entry keeps the log finite when a weight
                                        // is zero.
                                        sumQ += (result[entry]?.toDouble() ?: 0.0) + 1e-9
                                    }
                                    var divergence = 0.0
                                    for (entry in categories) {
                                        val p = ((proposal[entry]?.toDouble() ?: 0.0) + 1e-9) / sumP
                                        val q = ((result[entry]?.toDouble() ?: 0.0) + 1e-9) / sumQ
                                        divergence += Math.log(p / q) * p
                                    }
                                    if (!(divergence > 0.15)) {
                                        best = optimizer.objective(proposal, targets)
                                        // A gain under 1e-6 counts as none, so rounding noise
                                        // never replaces the current weights.
                                        if (best < previousBest - 1e-6) {
                                            chosen = proposal
                                            continue
                                        }
                                    }
                                    // A rejected proposal must not lower best, or later factors
                                    // would be judged against an objective that was never kept.
                                    best = previousBest
                                }
                                current = chosen
                            }
                        }
                        result = current
                    }
                }
                collector.emit(result)
            }
        }
    }
}
