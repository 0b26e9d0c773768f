package unnamed

import android.content.Context
import com.zenvivo.targeting.layer3.DemographicCell

/** The usable cells, their running weight sums and the total weight. */
class DemographicDistribution(val cells: List<DemographicCell>, val cumulativeWeights: DoubleArray, val totalWeight: Double)

/** What the persona distribution loader reads with. */
class DistributionDeps(@JvmField val application: Context, @JvmField val json: TypedJsonParser) {
    companion object {
        /** A cell counts when every dimension is named and its weight is a positive number. */
        @JvmStatic
        fun isValid(cell: DemographicCell): Boolean =
            cell.age != null && cell.gender != null && cell.region != null && cell.occupation != null &&
                cell.weight.isFinite() && cell.weight > 0
    }
}
