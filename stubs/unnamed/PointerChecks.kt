// Part of the Compose stand-in: gesture detection's check that a tracked pointer is up (or gone) in an event.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId

fun isKnownItem(event: PointerEvent, pointerId: PointerId): Boolean =
    event.changes.firstOrNull { it.id == pointerId }?.pressed != true
