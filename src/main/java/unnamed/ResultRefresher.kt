/*
 * Follows one pointer gesture in a pointer-input scope and keeps the shared selected and chosen
 * changes in step until the gesture lifts, is consumed, leaves bounds or becomes a deep press.
 * Each round waits for the Main pass of an event, then the Final pass, and the refs are written in
 * place, so the caller reads the outcome after refresh returns.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

internal class ResultRefresher(
    private val controller: Ref.BooleanRef,
    private val selected: Ref.ObjectRef<PointerInputChange>,
    private val chosen: Ref.ObjectRef<PointerInputChange?>,
) {
    suspend fun AwaitPointerEventScope.refresh() {
        var done = false
        // Setting done only stops the next round; the rest of the current round, including the
        // Final-pass wait, still runs.
        while (!done) {
            val speculative: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
            // Ends once every pointer has lifted, whether or not the lift was consumed.
            if (speculative.changes.all { it.changedToUpIgnoreConsumed() }) {
                done = true
            }
            if (speculative.changes.any {
                    // The bounds are the size grown by extendedTouchPadding.
                    it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding)
                }
            ) {
                done = true
            }
            if (speculative.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
                // The flag is set before ending, so the caller can tell a deep press from the
                // other exits.
                controller.element = true
                done = true
            }
            // The final pass shows whether another handler consumed the event.
            val final: PointerEvent = awaitPointerEvent(PointerEventPass.Final)
            if (final.changes.any { it.isConsumed }) done = true
            val candidates = speculative.changes
            if (isKnownItem(speculative, selected.element.id)) {
                // When isKnownItem matches the tracked id, the first still-pressed change takes
                // over as both selected and chosen, and with none pressed the loop ends.
                val replacement = candidates.firstOrNull { it.pressed }
                if (replacement != null) {
                    selected.element = replacement
                    chosen.element = replacement
                } else {
                    done = true
                }
            } else {
                // Chosen becomes null when the tracked id is absent from this event.
                chosen.element = candidates.firstOrNull { it.id == selected.element.id }
            }
        }
    }
}
