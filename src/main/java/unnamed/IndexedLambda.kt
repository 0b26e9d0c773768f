package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** A lambda chosen by kind. Kind 9 reads the current preferences of the store it holds. */
class IndexedLambda(private val kind: Int, private val target: Any) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        9 -> runBlocking { (target as DataStore<Preferences>).data.first() }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
