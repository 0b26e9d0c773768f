// Part of the Compose stand-in: launch with its defaults, the key the persona seed is kept under, and padding values
// from a horizontal padding, as CoroutineBridge.paddingValues makes them.
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object s93 {
    @JvmField val X: Preferences.Key<Long> = SettingsKeys.PERSONA_SEED

    @JvmStatic
    fun P(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun f(defaults: Int, horizontal: Float): fu1 {
        val padding = CoroutineBridge.paddingValues(defaults, horizontal)
        return fu1(padding.start, padding.top, padding.end, padding.bottom)
    }
}
