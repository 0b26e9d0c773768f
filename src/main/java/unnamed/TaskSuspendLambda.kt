package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Runs one of the [PhantomServiceViewModel] store, settings or start actions, selected by [mode]. */
class TaskSuspendLambda(private val owner: PhantomServiceViewModel, completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                // Modes 0 and 3 make the same edit except the last argument (0 versus 1); only
                // mode 0 also starts the service.
                owner.dataStore.edit { it[SettingsKeys.START_CONFIRMED] = true }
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
            3 -> owner.dataStore.edit { it[SettingsKeys.FULL_VERSION_NOTICE_DISMISSED] = true }
            4 -> {
                val settings = owner.settingsRepository
                // The edit that mode 4 makes (SuspendBlock over ValueMapper 14) is not in the build
                // yet, and nothing in the build asks for mode 4.
                throw UnsupportedOperationException("mode 4 on ${settings.dataStore}")
            }
            else -> {
                // Reads one snapshot; first suspends until the store emits.
                val preferences = owner.dataStore.data.first()
                // A missing flag counts as not set: mark pending instead of starting.
                if (preferences[SettingsKeys.START_CONFIRMED] != true) {
                    owner.isPendingState.value = true
                } else {
                    PhantomServiceViewModel.startPhantomService(owner)
                }
            }
        }
    }
}
