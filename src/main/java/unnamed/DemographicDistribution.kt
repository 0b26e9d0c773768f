package unnamed

import com.zenvivo.targeting.layer3.DemographicCell

/** The usable cells, their running weight sums and the total weight. */
class DemographicDistribution(val cells: List<DemographicCell>, val cumulativeWeights: DoubleArray, val totalWeight: Double)
