package unnamed

import kotlinx.coroutines.flow.first

/** Runs one of the [PhantomServiceViewModel] store, settings or start actions, selected by [mode]. */
class TaskSuspendLambda(private val owner: PhantomServiceViewModel, private val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // Modes 0 and 3 make the same edit except the last argument (0 versus 1); only
                // mode 0 also starts the service.
                Flows.edit(owner.dataStore, PhantomTask(2, null, 0))
                PhantomServiceViewModel.startPhantomService(owner)
            }
            1 -> {
                val settings = owner.settingsRepository
                // Modes 1 and 2 save a copy of the current settings with only enabled changed.
                settings.save(settings.current().copy(enabled = true))
            }
            2 -> {
                val settings = owner.settingsRepository
                settings.save(settings.current().copy(enabled = false))
            }
            3 -> Flows.edit(owner.dataStore, PhantomTask(2, null, 1))
            4 -> {
                val settings = owner.settingsRepository
                Flows.edit(settings.dataStore, SuspendBlock(settings, ValueMapper(14), null, 6))
            }
            else -> {
                // Reads one snapshot; first suspends until the store emits.
                val preferences = owner.dataStore.data.first()
                // A missing flag counts as not set: mark pending instead of starting.
                if (preferences[CoroutineBridge.startConfirmedKey] != true) {
                    owner.isPendingState.value = true
                } else {
                    PhantomServiceViewModel.startPhantomService(owner)
                }
            }
        }
    }
}
