package unnamed

/** How far apart two values of one demographic dimension are. */
data class DistanceRule(val dimension: String, val from: String, val to: String, val distance: Double)
