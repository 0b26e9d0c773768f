package unnamed

/** Whether a probe search ran from the poisoned profile or from a clean control. */
enum class ProbeGroup { POISONED, CONTROL }

/** One probe result: what a search [probeId] showed at [timestamp]. */
data class ProbeSample(
    @JvmField val probeId: String,
    @JvmField val group: ProbeGroup,
    @JvmField val timestamp: Long,
    @JvmField val content: String,
)

enum class MetricStatus { COLLECTING, AVAILABLE }

/** A metric's value, null while it is still collecting. */
data class MetricValue(@JvmField val status: MetricStatus, @JvmField val value: Double?)

/** How poisoned results drift: first against last sample, poisoned against control. */
data class ProbeMetrics(
    @JvmField val firstVsLast: MetricValue,
    @JvmField val poisonedVsControl: MetricValue,
    @JvmField val hasControl: Boolean,
)

/** Compares probe results as sets of lowercase words. */
class SimilarityCalculator {
    fun tokenize(content: String): Set<String> =
        content.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filterTo(LinkedHashSet()) { it.length > 1 }

    /** The pooled words of every sample of [group]. */
    fun tokensFor(samples: List<ProbeSample>, group: ProbeGroup): Set<String> =
        samples.filter { it.group == group }.flatMapTo(LinkedHashSet()) { tokenize(it.content) }

    companion object {
        /** Jaccard similarity: shared words over all words; two empty sets count as equal. */
        @JvmStatic
        fun similarity(first: Set<*>, second: Set<*>): Double {
            val union = first union second
            return if (union.isEmpty()) 1.0 else (first intersect second).size.toDouble() / union.size
        }
    }
}

class ProbeMetricsRepository(@JvmField val similarityCalculator: SimilarityCalculator)
