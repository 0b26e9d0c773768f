package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Which targeting layers (1 to 3) are on, and whether allocation is adversarial. */
class LayerSet(
    private val profileIndex: ProfileIndex,
    private val demographicLoader: DemographicLoader,
    private val actionPlanner: ActionPlanner,
    private val categoryRouter: CategoryRouter,
    private val taskQueue: TaskQueue,
    private val weighter: Weighter,
) {
    private val layers = MutableStateFlow<Set<Int>>(emptySet())

    /** The numbers of the layers that are on. */
    @JvmField val activeLayers: StateFlow<Set<Int>> = layers

    @JvmField val adversarialAlloc = MutableStateFlow(false)

    fun setLayer1(on: Boolean) = setLayer(1, on)

    fun setLayer2(on: Boolean) = setLayer(2, on)

    fun setLayer3(on: Boolean) = setLayer(3, on)

    private fun setLayer(layer: Int, on: Boolean) {
        layers.value = if (on) layers.value + layer else layers.value - layer
    }
}
