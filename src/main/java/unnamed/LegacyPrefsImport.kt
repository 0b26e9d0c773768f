package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The lazy initializers bound to the app's context; kind 1 builds the legacy preferences' master key
 * (the context is the one MasterKey.Builder takes; the keystore needs none of it).
 */
class ContextBoundLambda(context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> PrefsMasterKey.create()
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}

/** Reads the store's current preferences; null when the read takes longer than [TIMEOUT_MS]. */
class PreferencesReadTask(private val store: DataStore<Preferences>, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Preferences? {
    override suspend fun invoke(scope: CoroutineScope): Preferences? = withTimeoutOrNull(TIMEOUT_MS) { store.data.first() }

    companion object {
        const val TIMEOUT_MS = 5_000L
    }
}

/** Copies the legacy app preferences into the store: TaskContinuation kind 0 inside the store's edit. */
class PreferencesImportTask(
    private val store: DataStore<Preferences>,
    private val legacy: EncryptedPrefs,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.edit { TaskContinuation(0, null, legacy).invoke(SettingsEditor(it), null) }
    }
}
