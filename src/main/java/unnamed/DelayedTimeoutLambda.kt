/*
 * Holds three coroutine-scope helpers. One reads the persona seed from a preferences DataStore, or
 * else saves a new random one. One animates an Animatable to an Offset built from the target. One
 * fails the pending pointer awaiter with a timeout exception after the given time.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class DelayedTimeoutLambda {

    // Returns the stored value, creating and persisting a random one when none is stored yet
    suspend fun CoroutineScope.loadOrCreate(store: DataStore<Preferences>): Long {
        val stored = store.data.first()[SettingsKeys.PERSONA_SEED]
        if (stored != null) {
            return stored
        }
        val created = Random.nextLong()
        store.edit { it[SettingsKeys.PERSONA_SEED] = created }
        return created
    }

    suspend fun CoroutineScope.animate(animatable: Animatable, target: Long) {
        animatable.animateTo(Offset(target), OffsetAnimationDefaults.tween)
    }

    // Fails the pending continuation once the given time has passed
    suspend fun CoroutineScope.timeout(owner: PointerEventHandlerCoroutine, duration: Long) {
        // The wait is split into duration minus 8 ms, then 8 ms; for 100 that is 92 then 8. Below
        // 8, the first delay returns at once, so the total wait is 8 ms.
        delay(duration - 8L)
        delay(8L)
        // Nothing is resumed when no awaiter is pending.
        owner.pointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(duration)))
    }
}
